/*
 * Holds the form state of the cancel screen: the reason labels, the chosen label, the free text,
 * whether text is required, and field errors. Selection works by comparing localized labels, so
 * selectedReason must hold one of the strings built in init. validate publishes errors and reports
 * whether the form may be sent, and getSelectedReasonName maps the label back to the code sent to
 * the use case.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.R.string as StringIds
import java.util.EnumMap

class ReportCellMeetingCancelModel(val context: Context) {
    val reasonOptions = MutableLiveData<List<String>>()
    val reasonText = ObservableField<String>()
    val selectedReason = ObservableField<String>()
    val reasonTextRequired = MutableLiveData(false)
    /**
     * Maps each failing field to the string resource of its error message; an empty map means the
     * form passed.
     */
    val fieldErrors: MutableLiveData<MutableMap<FieldType, Int>> = MutableLiveData()

    init {
        reasonOptions.postValue(
            CancelReason.values().map {
                context.resources.getString(it.reasonNameSource)
            },
        )

        selectedReason.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: Observable?,
                    propertyId: Int,
                ) {
                    // This runs on every change of the selection and is true only when the chosen
                    // label equals the OTHER label.
                    reasonTextRequired.postValue(selectedReason.get() == context.resources.getString(CancelReason.OTHER.reasonNameSource))
                }
            },
        )
    }

    /**
     * Call this only after validate passes. Non-blank text that matches no label still makes first
     * throw NoSuchElementException.
     */
    fun getSelectedReasonName(): String =
        CancelReason.values().first {
            context.resources.getString(it.reasonNameSource) == selectedReason.get()
        }.reasonName

    /**
     * For example, a blank selection gives {REASON} and false. OTHER with blank text gives
     * {REASON_TEXT} and false. The holiday label gives an empty map and true.
     */
    fun validate() =
        EnumMap<FieldType, Int>(FieldType::class.java).apply {
            if (selectedReason.get().isNullOrBlank()) {
                set(FieldType.REASON, StringIds.report_cell_meeting_cancel_reason_not_filled)
            }

            if (selectedReason.get() == context.getString(CancelReason.OTHER.reasonNameSource) &&
                reasonText.get().isNullOrBlank()
            ) {
                set(FieldType.REASON_TEXT, StringIds.report_cell_meeting_cancel_reason_text_not_filled)
            }
        }.also {
            fieldErrors.postValue(it)
        }.run {
            this.isEmpty()
        }

    enum class CancelReason(val reasonNameSource: Int, val reasonName: String) {
        /**
         * The label resource is shown to the user, and the second value is the code passed to the
         * use case.
         */
        FERIADO(StringIds.report_cell_meeting_cancel_reason_holiday, "holiday"),
        IMPREVISTOS_PESSOAIS(StringIds.report_cell_meeting_cancel_reason_personal, "personal_reason"),
        OTHER(StringIds.report_cell_meeting_cancel_reason_other, "other"),
    }

    enum class FieldType {
        REASON,
        REASON_TEXT,
    }
}
