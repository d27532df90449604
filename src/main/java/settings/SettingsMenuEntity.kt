package settings

import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum

/**
 * One item of the settings menu; action is the key that decides what a tap does.
 */
data class SettingsMenuEntity(
    val title: String,
    val icon: String,
    val iconColor: SettingsMenuIconColorEnum,
    val action: String?,
    val args: String?,
    val argsFromBasicUser: Boolean?
)
