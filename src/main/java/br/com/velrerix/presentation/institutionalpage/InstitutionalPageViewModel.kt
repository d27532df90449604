/*
 * Loads menu pages once when the view model is created and exposes the progress as LiveData: first
 * Processing, then either Processed with the use case's data or Error.
 */
package br.com.velrerix.presentation.institutionalpage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menu.MenuUseCase
import app.ui.ProcessingState

class InstitutionalPageViewModel(
    private val menuUseCase: MenuUseCase,
    application: Application,
) : AndroidViewModel(application) {

    private val _menuState = MutableLiveData<ProcessingState<*>>()
    val menuState: LiveData<ProcessingState<*>> = _menuState

    init {
        loadMenuPages()
    }

    private fun loadMenuPages() {
        viewModelScope.launch(Dispatchers.Main) {
            _menuState.postValue(ProcessingState.Processing())

            when (val result = menuUseCase.execute()) {
                is Result.Success -> _menuState.postValue(ProcessingState.Processed(result.data))
                is Result.Error -> _menuState.postValue(ProcessingState.Error())
            }
        }
    }

    fun refreshMenu() {
        // Retries only after a failed load. While a load is running or after a success, the call
        // does nothing. The check reads the last delivered value, because postValue updates arrive
        // later on the main thread.
        if(_menuState.value is ProcessingState.Error) {
            loadMenuPages()
        }
    }
}
