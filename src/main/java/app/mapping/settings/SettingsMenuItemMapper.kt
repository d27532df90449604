package app.mapping.settings

import android.content.Context
import app.mapping.EntityMapper
import entity.SettingsMenuEntity
import app.time.ResourceLookup
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse
import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum

class SettingsMenuItemMapper(private val context: Context) :
    EntityMapper<SettingsMenuItemResponse, SettingsMenuEntity> {
    override fun map(input: SettingsMenuItemResponse): SettingsMenuEntity =
        SettingsMenuEntity(
            title = context.getString(
                ResourceLookup.resolver.resolve(context, input.title)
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
