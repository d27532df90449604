/*
 * Drives the prayer-request screen: it owns the form model, reports request progress through
 * requestState and turns button clicks into state resets or one-shot events.
 * validateAndRequestPrayer checks the model first. With a logged-in user it calls
 * sendAskForPrayer, and otherwise it emits on loginRequiredFlow. sendAskForPrayer marks the
 * request as processing, maps the chosen category name to its index, calls the use case in
 * viewModelScope and sets Processed or Error from the Result. clearForm and clearErrors both
 * return requestState to Idle, and only clearForm wipes the typed values.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.Event
import app.ui.ProcessingState
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LiveDetailAskForPrayerViewModel(
    userLogged: Boolean,
    private val useCase: RequestPrayerUseCase,
) : ViewModel() {

    // model
    val model = LiveDetailAskForPrayerModel()

    /**
     * Each loading signal is wrapped in an Event so that observers act on it once.
     */
    private val loadingStateData = MutableLiveData<Event<Boolean>>()
    val loadingState: LiveData<Event<Boolean>> get() = loadingStateData
    val requestState = MutableLiveData<ProcessingState<*>>(ProcessingState.Idle())

    private val userLoggedStateData = MutableLiveData(userLogged)
    val userLoggedState: LiveData<Boolean> get() = userLoggedStateData

    fun showLoading() {
        loadingStateData.value = Event(true)
    }

    /**
     * This flow has no replay, so an emission made while nothing is collecting is lost.
     */
    private val loginRequiredEvents = MutableSharedFlow<Boolean>()
    val loginRequiredFlow = loginRequiredEvents.asSharedFlow()

    // The feedback panel's buttons: the first closes the form, the second starts a new request.
    val feedbackSecondaryButtonVisible: LiveData<Boolean> = MutableLiveData(true)

    private val closeEvents = MutableLiveData<Event<Boolean>>()
    val closeEvent: LiveData<Event<Boolean>> get() = closeEvents

    fun onFeedbackButtonClick() {
        closeEvents.value = Event(true)
    }

    fun onFeedbackSecondaryButtonClick() = clearForm()

    // The error panel's button goes back to the filled form.
    fun onErrorButtonClick() = clearErrors()

    fun clearForm() {
        requestState.value = ProcessingState.Idle()

        model.clear()
    }

    fun clearErrors() {
        requestState.value = ProcessingState.Idle()

        model.clearErrors()
    }

    fun sendAskForPrayer(tertiaryGroup: String?) {
        // postValue hands the change to the main thread to apply later, so the Processing state
        // shows up asynchronously.
        requestState.postValue(ProcessingState.Processing())

        // If no name matches, for example after clear() set the category to "", requestType stays
        // null and is passed on as null.
        val category = LiveDetailAskForPrayerModel.Category.values().find {
            it.categoryName == model.category.get()
        }

        val requestType = category?.index

        viewModelScope.launch {
            // isPublic is true only when anonymous is exactly false, so a null value counts as not
            // public.
            val result = useCase.requestPrayer(
                name = model.name.get().orEmpty(),
                email = model.email.get().orEmpty(),
                phone = model.cellphone.get().orEmpty(),
                description = model.description.get().orEmpty(),
                requestTypeIndex = requestType,
                isPublic = model.anonymous.value == false,
                church = tertiaryGroup
            )

            // An Error with a null message becomes an Error with an empty string.
            when (result) {
                is Result.Success -> requestState.value = ProcessingState.Processed(true)
                is Result.Error -> requestState.value = ProcessingState.Error(result.message.orEmpty())
            }
        }
    }

    fun validateAndRequestPrayer(
        userLogged: Boolean
    ) {
        viewModelScope.launch {
            // When validation fails, nothing is sent and no login event fires. The field errors
            // have already been published by validate().
            if (model.validate()) {
                if (userLogged) {
                    // Requests started from here always pass a null church.
                    sendAskForPrayer(null)
                } else {
                    loginRequiredEvents.emit(true)
                }
            }
        }
    }
}
