/*
 * Turns the testimony form state into a send request and reports progress through an observable
 * processing state. The caller supplies a feeling id and an optional presentation.
 * sendFeelingWithTestimony reads the state and maps the type. It then builds the request and
 * collects the use case's flow, publishing Processing, Error or Processed to result.
 */
package br.com.velrerix.presentation.feeling.pages.testimony

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import usecase.SendFeelingUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import feeling.history.FeelingSendRequest
import feeling.history.FeelingTestimony
import app.feeling.mapper.FeelingTypeMapper
import app.ui.ProcessingState

internal class FeelingTestimonyViewModel(
    private val feelingId: Int,
    presentation: FeelingTypePresentation?,
    private val feelingTypePresentationToFeelingTypeMapper: FeelingTypeMapper,
    private val sendFeelingUseCase: SendFeelingUseCase,
) : ViewModel() {

    /**
     * Null when no presentation was given, in which case sending throws at the non-null assertion.
     */
    val testimonyState = presentation?.let { FeelingTestimonyState(type = it) }

    private val mutableResult = MutableLiveData<ProcessingState<*>>()
    val result: LiveData<ProcessingState<*>> = mutableResult

    fun sendFeelingWithTestimony() {
        viewModelScope.launch {
            val feelingType = feelingTypePresentationToFeelingTypeMapper.map(testimonyState!!.type)
            val feelingTestimony = FeelingTestimony(
                null,
                testimony = testimonyState.testimony.value ?: run {
                    mutableResult.value = ProcessingState.Error("Testimony is required")
                    return@launch
                },
                anonymous = testimonyState.anonymous.value!!,
            )

            val feelingSendRequest = FeelingSendRequest(
                identifier = this@FeelingTestimonyViewModel.feelingId,
                feelingType = feelingType,
                null,
                null,
                testimony = feelingTestimony,
                null,
            )

            // onStart marks Processing before the first emission, and catch turns a thrown flow
            // error into Error with its message, or an empty one.
            sendFeelingUseCase(feelingSendRequest)
                .onStart {
                    mutableResult.value = ProcessingState.Processing()
                }
                .catch {
                    mutableResult.value = ProcessingState.Error(it.message.orEmpty())
                }
                .collect {
                    // Each emitted value is published paired with the feeling type.
                    mutableResult.value = ProcessingState.Processed(
                        data = Pair(testimonyState.type, it),
                    )
                }
        }
    }
}
