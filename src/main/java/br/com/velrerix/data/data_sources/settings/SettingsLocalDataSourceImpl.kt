/*
 * Reads the bundled settings menu JSON from assets and parses it with Gson into a list of menu
 * items.
 */
package br.com.velrerix.data.data_sources.settings

import android.content.Context
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The settings menu ships with the app in assets/settings_menu.json.
 */
class SettingsLocalDataSourceImpl : SettingsLocalDataSource {
    /**
     * A missing asset makes open throw IOException.
     */
    override fun loadSettingsMenu(context: Context): List<SettingsMenuItemResponse>? =
        context.assets.open("settings_menu.json").bufferedReader().use {
            // The anonymous TypeToken keeps the list's element type for Gson. An empty file parses
            // to null, which the nullable return allows.
            Gson().fromJson(it, object : TypeToken<List<SettingsMenuItemResponse>>() {}.type)
        }
}
