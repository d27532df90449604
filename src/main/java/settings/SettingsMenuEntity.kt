package settings

import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum

/**
 * One item of the settings menu; action is the key that decides what a tap does. The menu file
 * gives no subtitle, description or enabled state, so they stay empty.
 */
data class SettingsMenuEntity(
    val title: String,
    val icon: String,
    val iconColor: SettingsMenuIconColorEnum,
    val action: String?,
    val args: String?,
    val argsFromBasicUser: Boolean?,
    val subtitle: String = "",
    val description: String = "",
    val isEnabled: Boolean? = null
)
