/*
 * Three plain constants, with no fields or behavior of their own.
 */
package br.com.velrerix.presentation.settings

enum class ProfileSettingsNavigationOptions { EXECUTE_MENU_ACTION, LOGOUT, DELETE_ACCOUNT }
