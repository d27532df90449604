package menu

import br.com.velrerix.presentation.settings.ProfileSettingsNavigationOptions

/**
 * Where the settings screen goes next, with the menu item that asked for it.
 */
data class SettingsNavigationEvent(val options: ProfileSettingsNavigationOptions, val payload: Any?)
