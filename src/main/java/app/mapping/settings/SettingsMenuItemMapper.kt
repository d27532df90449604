/*
 * Turns a settings menu response into a SettingsMenuEntity by resolving the title text from string
 * resources and the icon color to an enum; the other fields pass through unchanged.
 */
package app.mapping.settings

import android.content.Context
import app.mapping.EntityMapper
import settings.SettingsMenuEntity
import resource.ResourceLookup
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse
import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum

class SettingsMenuItemMapper(private val context: Context) :
    EntityMapper<SettingsMenuItemResponse, SettingsMenuEntity> {
    /**
     * valueOf throws IllegalArgumentException when the upper-cased color, for example "red"
     * becoming "RED", matches no constant, and getString throws if the looked-up id names no
     * string resource.
     */
    override fun map(input: SettingsMenuItemResponse): SettingsMenuEntity =
        SettingsMenuEntity(
            title = context.getString(
                ResourceLookup.getStringId(context, input.title)
            ),
            icon = input.icon,
            iconColor = SettingsMenuIconColorEnum.valueOf(
                input.iconColor.uppercase()
            ),
            action = input.action,
            args = input.args,
            argsFromBasicUser = input.isArgsFromBasicUser
        )
}
