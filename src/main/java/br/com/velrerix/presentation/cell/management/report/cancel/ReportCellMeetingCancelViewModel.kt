/*
 * Connects the cancel form to CancelCellMeetingUseCase through a single entry point, navigate. For
 * PROCESSING, navigate validates the form and sends the meeting id, reason code and text on the IO
 * dispatcher. On Success it posts a copy of the meeting marked canceled, then PROCESSED; any other
 * result posts ERROR. Every state reaches the activity through navigationOption, which starts at
 * IDLE.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import usecase.CancelCellMeetingUseCase

class ReportCellMeetingCancelViewModel(
    context: Context,
    meetingUI: ReportCellMeetingUI?,
    private val cancelCellMeetingUseCase: CancelCellMeetingUseCase,
) : ViewModel() {
    val model = ReportCellMeetingCancelModel(context)

    /**
     * This starts with the meeting from the intent and may be null.
     */
    private val _uiState: MutableLiveData<ReportCellMeetingUI?> = MutableLiveData(meetingUI)
    val uiState: LiveData<ReportCellMeetingUI?>
        get() = _uiState

    private val _navigationOption =
        MutableLiveData(
            ReportCellMeetingCancelNavigationOption.IDLE,
        )
    val navigationOption: LiveData<ReportCellMeetingCancelNavigationOption>
        get() = _navigationOption

    fun navigate(option: ReportCellMeetingCancelNavigationOption) {
        if (option == ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING) {
            // When validation fails, navigate posts nothing and the state stays as it was. The
            // errors reach the form through fieldErrors.
            if (!model.validate()) return
            val cancelReason = model.getSelectedReasonName()
            CoroutineScope(Dispatchers.IO).launch {
                when (
                    cancelCellMeetingUseCase(
                        uiState.value?.id ?: 0,
                        cancelReason,
                        model.reasonText.get(),
                    )
                ) {
                    is Result.Success<Unit> -> {
                        _uiState.postValue(
                            _uiState.value?.copy(
                                canceled = true,
                                canFinished = true,
                                canFinishedColorTextId = ColorResources.on_surface_variant,
                                cancelReason = model.selectedReason.get() ?: "",
                                cancelReasonText = model.reasonText.get() ?: "",
                            ),
                        )
                        _navigationOption.postValue(
                            ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSED,
                        )
                    }

                    else -> {
                        _navigationOption.postValue(
                            ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_ERROR,
                        )
                    }
                }
            }
        }
        // The processing state is published too, so the loading dialog shows while the request runs
        _navigationOption.postValue(option)
    }
}
