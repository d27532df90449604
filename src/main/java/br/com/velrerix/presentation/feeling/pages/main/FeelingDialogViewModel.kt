/*
 * Holds the mood grid's items, sends the chosen mood through the use case and exposes the outcome
 * as LiveData. select keeps at most one item's flag true. sendFeeling reads that item and maps it
 * to the request's type. It then records Processing, Error or Processed, where Processed pairs the
 * mood with the value the use case emits.
 */
package br.com.velrerix.presentation.feeling.pages.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feeling.mapper.FeelingTypeMapper
import app.ui.ProcessingState
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import feeling.history.FeelingSendRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import usecase.SendFeelingUseCase

/**
 * The feeling dialog's first page: the moods to pick one from, and the answer sent with it. The
 * answer's id goes on to the prayer or testimony page.
 */
class FeelingDialogViewModel(
    private val sendFeelingUseCase: SendFeelingUseCase,
    private val feelingTypeMapper: FeelingTypeMapper,
) : ViewModel() {

    /**
     * One item per enum entry, in declaration order, created once for the life of the view model.
     */
    val feelings = FeelingTypePresentation.values().map(::FeelingTypeItem)

    private val mutableResult = MutableLiveData<ProcessingState<Pair<FeelingTypePresentation, Int>>>(ProcessingState.Idle())
    val result: LiveData<ProcessingState<Pair<FeelingTypePresentation, Int>>> = mutableResult

    /**
     * Null until select has run for the first time.
     */
    val selected: FeelingTypeItem? get() = feelings.firstOrNull { it.isSelected.value == true }

    /**
     * One mood at a time: picking one clears the others.
     */
    fun select(item: FeelingTypeItem) {
        feelings.forEach { it.isSelected.value = it == item }
    }

    fun sendFeeling() {
        // With no selection nothing is sent, and the result keeps its previous value.
        val type = selected?.presentation ?: return
        viewModelScope.launch {
            // Only the mood is filled in and every other request field is null. Each value the
            // flow emits overwrites the result.
            sendFeelingUseCase(FeelingSendRequest(null, feelingTypeMapper.map(type), null, null, null, null))
                .onStart { mutableResult.value = ProcessingState.Processing() }
                .catch { mutableResult.value = ProcessingState.Error(it.message.orEmpty()) }
                .collect { mutableResult.value = ProcessingState.Processed(type to it) }
        }
    }
}
