/*
 * Loads the member's kids for the home screen and, alongside them, the church's kids settings. The
 * kids list reports through state, and retry reloads only that list. The settings are written into
 * the session under the companion's keys. KidsNewViewModel reads
 * CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN from there when it is created.
 */
package br.com.velrerix.presentation.kids.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ProcessingState
import br.com.velrerix.domain.usecase.kids.GetKidsConfigUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import model.KidsHomeData
import session.SessionManager

/**
 * Loads the member's kids, and keeps the church's kids settings in the session for the check-in
 * and detail screens.
 */
class KidsHomeViewModel(
    private val getKidsUseCase: GetKidsUseCase,
    private val getKidsConfigUseCase: GetKidsConfigUseCase,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ProcessingState<KidsHomeData>>(ProcessingState.Idle())
    val state = mutableState.asStateFlow()

    init {
        // Both loads start together at creation, and neither waits for the other.
        loadKids()
        loadConfig()
    }

    /**
     * A failed settings load is not repeated here.
     */
    fun retry() = loadKids()

    private fun loadKids() {
        viewModelScope.launch {
            // A limit of 0 asks for every kid: the home list does not page.
            getKidsUseCase(0, 0)
                .onStart { mutableState.emit(ProcessingState.Processing()) }
                .catch { mutableState.emit(ProcessingState.Error(it.message.orEmpty())) }
                .collect { mutableState.emit(ProcessingState.Processed(it)) }
        }
    }

    private fun loadConfig() {
        viewModelScope.launch {
            // Without the settings the flags keep their last values.
            getKidsConfigUseCase()
                .catch { }
                .collect {
                    // The flags are written on every emission, overwriting any earlier value in
                    // the session.
                    SessionManager.getInstance().putBoolean(USE_MODULE_WITH_PRINTER, it.printerStatus)
                    SessionManager.getInstance().putBoolean(CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN, it.checkInCheckoutAuthorizedChildren)
                }
        }
    }

    companion object {
        const val USE_MODULE_WITH_PRINTER = "USE_MODULE_WITH_PRINTER"
        const val CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN = "CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN"
    }
}
