/*
 * Holds the settings menu and turns taps into navigation events. The list is loaded once from
 * GetAllItemsUseCase when the ViewModel is created. doAction maps the keys logout and
 * delete_account to their own options, and every other key to EXECUTE_MENU_ACTION, with the entity
 * carried as payload.
 */
package br.com.velrerix.presentation.settings.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.presentation.settings.ProfileSettingsNavigationOptions
import menu.SettingsNavigationEvent
import settings.SettingsMenuEntity
import app.account.usecase.GetAllItemsUseCase

class SettingsViewModel(getSettingsMenuUseCase: GetAllItemsUseCase) : ViewModel() {
    private val mutableMenuItems = MutableLiveData<List<SettingsMenuEntity>>()
    val menuItems: LiveData<List<SettingsMenuEntity>> = mutableMenuItems

    private val mutableNavigation = MutableLiveData<SettingsNavigationEvent>()
    val navigation: LiveData<SettingsNavigationEvent> = mutableNavigation

    init {
        // postValue hands the list to the main thread, so observers receive it after init returns.
        mutableMenuItems.postValue(getSettingsMenuUseCase.getAll())
    }

    /**
     * Assigns value directly, so callers must be on the main thread.
     */
    fun doAction(menuItem: SettingsMenuEntity) {
        when (menuItem.action) {
            "logout" -> mutableNavigation.value =
                SettingsNavigationEvent(ProfileSettingsNavigationOptions.LOGOUT, menuItem)
            "delete_account" -> mutableNavigation.value =
                SettingsNavigationEvent(ProfileSettingsNavigationOptions.DELETE_ACCOUNT, menuItem)
            else -> mutableNavigation.value =
                SettingsNavigationEvent(ProfileSettingsNavigationOptions.EXECUTE_MENU_ACTION, menuItem)
        }
    }
}
