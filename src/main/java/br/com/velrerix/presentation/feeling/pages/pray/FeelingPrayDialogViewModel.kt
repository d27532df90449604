/*
 * Sends the chosen feeling together with a prayer request, and reports progress through LiveData.
 * The dialog fills PrayDialogState's comment and anonymous fields and then calls
 * sendFeelingWithPrayerRequest. That method maps the presentation type, builds the request and
 * collects the use case's flow. As it does so, result moves through Processing and then to Error
 * or Processed.
 */
package br.com.velrerix.presentation.feeling.pages.pray

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import feeling.history.FeelingSendRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.feeling.mapper.FeelingTypeMapper
import prayer.PrayerRequest
import app.ui.ProcessingState
import usecase.SendFeelingUseCase

class FeelingPrayDialogViewModel(
    private val userId: Int,
    type: FeelingTypePresentation?,
    private val feelingTypePresentationToFeelingTypeMapper: FeelingTypeMapper,
    private val sendFeelingUseCase: SendFeelingUseCase
) : ViewModel() {

    /**
     * This is null when no type was passed in, and sending then throws at state!!. A type is
     * therefore required before sendFeelingWithPrayerRequest is called.
     */
    val state = type?.let { PrayDialogState(it) }

    private val mutableResult = MutableLiveData<ProcessingState<*>>()
    val result: LiveData<ProcessingState<*>> = mutableResult

    fun sendFeelingWithPrayerRequest() {
        viewModelScope.launch {
            val type = feelingTypePresentationToFeelingTypeMapper.map(state!!.type)

            val calroTro = FeelingSendRequest(
                userId,
                type,
                null,
                null,
                null,
                PrayerRequest(
                    text = state.comment.value,
                    audience = "other",
                    anonymous = state.anonymous.value
                )
            )

            // onStart sets Processing before the first emission. Any exception becomes Error
            // carrying its message. Each emitted value becomes Processed, paired with the original
            // presentation type.
            sendFeelingUseCase(calroTro)
                .onStart { mutableResult.value = ProcessingState.Processing() }
                .catch { mutableResult.value = ProcessingState.Error(it.message ?: "") }
                .collect {
                    mutableResult.value = ProcessingState.Processed(
                        Pair(state.type, it)
                    )
                }
        }
    }
}
