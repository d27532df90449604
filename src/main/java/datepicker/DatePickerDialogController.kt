/*
 * Builds a new MaterialDatePicker on each show, with constraints chosen by range and a preset
 * selection. Only the positive button reports back; cancelling or dismissing leaves the listener
 * uncalled.
 */
package datepicker

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import br.com.velrerix.presentation.base.fields.DatePickerRange
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Shows the material date picker limited to [range], and hands the picked day to [listener].
 */
class DatePickerDialogController(
    private val fragmentManager: FragmentManager,
    private val listener: DateSelectionListener,
    private val range: DatePickerRange,
    @StringRes private val title: Int,
) {
    fun show(initialDateInMillis: Long? = null) {
        val constraints = CalendarConstraints.Builder()
        when (range) {
            // PAST blocks days after today and FUTURE days before it; NONE leaves every day open.
            DatePickerRange.PAST -> constraints.setValidator(DateValidatorPointBackward.now())
            DatePickerRange.FUTURE -> constraints.setValidator(DateValidatorPointForward.now())
            DatePickerRange.NONE -> Unit
        }
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setSelection(initialDateInMillis ?: MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(constraints.build())
            .build()
        // The selection is UTC midnight in epoch millis; read it with a UTC calendar, or the day
        // can shift in the local zone.
        picker.addOnPositiveButtonClickListener { listener.onDateSelected(it) }
        picker.show(fragmentManager, TAG)
    }

    private companion object {
        const val TAG = "profile_date_picker"
    }
}
