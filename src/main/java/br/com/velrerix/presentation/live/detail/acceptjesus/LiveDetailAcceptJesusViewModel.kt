/*
 * Connects the accept-Jesus form to its model and to a NewsFetcher that submits the request.
 * sendAcceptJesus validates through the model and only then publishes Processing. A viewModelScope
 * coroutine then sets Processed(true) or Error. consumeSent turns a published Error into a
 * one-shot validation event.
 */
package br.com.velrerix.presentation.live.detail.acceptjesus

import session.SessionManager
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile.AcceptJesus
import br.com.velrerix.common.model.Result
import app.livedata.Event
import kotlinx.coroutines.launch
import app.ui.ProcessingState
import app.news.data.NewsFetcher

class LiveDetailAcceptJesusViewModel(
    private val acceptJesusUseCase: NewsFetcher,
    application: Application
) : AndroidViewModel(application) {

    val model = LiveDetailAcceptJesusModel(application.applicationContext)

    private val validationState: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val sendState: MutableLiveData<ProcessingState<Boolean>?> = MutableLiveData()
    val sendStateData: LiveData<ProcessingState<Boolean>?> = sendState
    val validationStateData: LiveData<Event<Boolean>>
        get() = validationState

    fun clearErrors() = model.clearErrors()

    fun reset() = model.reset()

    /**
     * When the session has no user, requireNotNull throws IllegalArgumentException. It is caught,
     * so the form stays unchanged.
     */
    fun loadPerson(context: Context) {
        val person = SessionManager.getInstance().user
        try {
            model.loadPerson(requireNotNull(person))
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Returns true only when the last send failed. It then clears sendState so the error is
     * handled once, and emits Event(true) through validationStateData.
     */
    fun consumeSent(): Boolean {
        val state = sendState.value

        if (state is ProcessingState.Error) {
            sendState.value = null
            validationState.value = Event(true)

            return true
        }

        return false
    }

    fun sendAcceptJesus(cellphone: String, selectedCountryCodeWithPlus: String, isPhoneValid: Boolean, transmissionResourceUri: String, isVelreRix : Boolean) {

        val result = model.validate(cellphone, selectedCountryCodeWithPlus, isPhoneValid, transmissionResourceUri, isVelreRix)

        // A validation failure leaves sendState untouched; the field errors are already on
        // model.errors.
        if (result.isError) return

        val acceptJesus = (result as ProcessingState.Processed<AcceptJesus>).data

        sendState.value = ProcessingState.Processing()

        viewModelScope.launch {
            when (val result = acceptJesusUseCase.fetch(acceptJesus)) {
                is Result.Success -> sendState.value = ProcessingState.Processed(true)
                is Result.Error -> sendState.value = ProcessingState.Error("")
            }
        }
    }
}
