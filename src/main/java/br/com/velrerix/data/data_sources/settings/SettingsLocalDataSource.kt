/*
 * Declares loading the settings menu items, which needs an Android Context. The result may be
 * null.
 */
package br.com.velrerix.data.data_sources.settings

import android.content.Context
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse

interface SettingsLocalDataSource {
    fun loadSettingsMenu(context: Context): List<SettingsMenuItemResponse>?
}
