/*
 * Loads the state list from StateSource when the view model is created and exposes it as LiveData
 * for the view. It keeps the user's selected state name. When a listener is set, it resolves that
 * name to a slug and reports a result or an error. If the list is missing or failed, it sets
 * handleState and reloads, and the view calls retry after a later success.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.ProfileStepListener
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateListErrorThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateNotFoundThrowable
import profileflow.ProfileStepViewModel
import kotlinx.coroutines.launch
import app.livedata.notifyObservers
import app.location.State
import paging.PagedList
import steps.ProfileStepResult
import app.ui.Response
import app.location.StateSource

class ProfileStepPlaceOfBirthViewModel(profileStep: ProfileStep, private val listStatesUseCase: StateSource) : ProfileStepViewModel(profileStep) {

    val selectedState = ObservableField<String>()
    private val statesResult = MutableLiveData<Response<PagedList<State>>>()
    val states: LiveData<Response<PagedList<State>>> = statesResult

    private var listener: ProfileStepListener? = null
    /**
     * Holds the slug found by validate; until then the result map carries an empty string.
     */
    private var stateCode = ""

    // Set when the state list had to be reloaded during validation, so the view reacts to the reload
    var handleState = false

    init {
        loadStates()
    }

    override fun validate(): Boolean {
        // A list that has not been loaded yet, or whose load failed, counts as a list error and
        // triggers a reload in setListener.
        val response = statesResult.value ?: throw StateListErrorThrowable()
        if (response.status == Status.ERROR) throw StateListErrorThrowable()
        val states = response.data?.items ?: throw StateNotFoundThrowable()
        // The name must match a loaded State's name exactly; the first match gives the slug, and
        // no match means the state was not found.
        stateCode = states.firstOrNull { it.name == selectedState.get() }?.slug ?: throw StateNotFoundThrowable()
        return true
    }

    override fun currentResult(): ProfileStepResult {
        // The next step comes from stepState when it is present, otherwise from the profile step
        // itself.
        return ProfileStepResult(profileStep, createStateMap(), stepState?.nextStepHashId ?: profileStep.nextStepHashId)
    }

    override fun defaultResult(): ProfileStepResult {
        return ProfileStepResult(profileStep, null, profileStep.skipStepHashId ?: profileStep.nextStepHashId)
    }

    private fun createStateMap(): HashMap<String, String> {
        return hashMapOf(profileStep.key to stateCode)
    }

    private fun loadStates() {
        // A list that has already loaded successfully is emitted again instead of being fetched
        // again.
        if (statesResult.value != null && statesResult.value!!.status == Status.SUCCESS) {
            statesResult.notifyObservers()
        } else {
            statesResult.value = Response.loading()
            viewModelScope.launch {
                val result = listStatesUseCase.fetchStates(0, 0)
                when (result) {
                    is Result.Success -> statesResult.value = Response.success(result.data)
                    is Result.Error -> statesResult.value =
                        Response.error(CustomThrowable(R.string.profile_error_states_retrive_error, result.message ?: "Não foi possível carregar estados. Tente novamente em instantes."))
                }
            }
        }
    }

    override fun setListener(listener: ProfileStepListener) {
        try {
            this.listener = listener
            if (validate()) {
                listener.onResult(currentResult())
            } else {
                listener.showError(R.string.profile_error_fill_correctly)
            }
        } catch (exception: StateNotFoundThrowable) {
            listener.showError(R.string.profile_error_state_not_found)
        } catch (exception: StateListErrorThrowable) {
            // The flag is set before the reload starts, so the view handles the emissions that the
            // reload produces.
            handleState = true
            loadStates()
        }
    }

    /**
     * Does nothing if no listener has been set yet.
     */
    fun retry() {
        listener?.let { setListener(it) }
    }
}
