/*
 * Three navigation options of the profile screens, as plain enum constants.
 */
package br.com.velrerix.presentation.profile

enum class ProfileNavigationOptions { EXECUTE_MENU_ACTION, EDIT_PROFILE, PHOTO_PICKER }
