/*
 * Wraps a SettingsMenuEntity for display. It passes the entity's text fields and enabled flag
 * through, maps its icon color to a color resource id, and holds a click callback that can be
 * replaced. getOnClick returns whichever callback is set at the time of the call.
 */
package app.settings.menu

import android.content.Context

import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum
import br.com.velrerix.R.color as ColorResources

import settings.SettingsMenuEntity

class SettingsMenuItem(private val entity: SettingsMenuEntity, private val context: Context) {

    /**
     * Starts as a no-op, so invoking the callback before setOnClick does nothing.
     */
    private var onClick: (SettingsMenuEntity) -> Unit = { emptyClick(it) }

    fun getTitle(): String = entity.title

    fun getOnClick(): (SettingsMenuEntity) -> Unit = onClick

    fun getEntity(): SettingsMenuEntity = entity

    fun getSubtitle(): String = entity.subtitle

    fun getIconColorRes(): Int {
        // This when has no else branch, so a new SettingsMenuIconColorEnum value will not compile
        // until a branch is added here.
        return when (entity.iconColor) {
            SettingsMenuIconColorEnum.SECONDARY -> ColorResources.secondary
            SettingsMenuIconColorEnum.ERROR -> ColorResources.error
        }
    }

    /**
     * The nullable flag is passed through unchanged; null is not turned into false.
     */
    fun isEnabled(): Boolean? = entity.isEnabled

    fun getDescription(): String = entity.description

    fun setOnClick(onClick: (SettingsMenuEntity) -> Unit) {
        this.onClick = onClick
    }

    private fun emptyClick(entity: SettingsMenuEntity) {
    }
}
