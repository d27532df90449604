/*
 * Loads the settings menu from the repository using the held Context.
 */
package app.account.usecase

import android.content.Context
import app.contactus.repository.CityRepository

class GetAllItemsUseCase(val repository: CityRepository, val context: Context) {
    fun getAll() = repository.loadSettingsMenu(context)
}
