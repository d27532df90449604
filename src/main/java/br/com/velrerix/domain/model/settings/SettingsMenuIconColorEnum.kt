/*
 * Tint choices for settings menu icons: the secondary color or the error color.
 */
package br.com.velrerix.domain.model.settings

enum class SettingsMenuIconColorEnum { SECONDARY, ERROR }
