/*
 * The single callback DatePickerDialogController calls when the positive button is pressed.
 */
package datepicker

/**
 * Told the day picked, as UTC midnight in epoch millis.
 */
interface DateSelectionListener {
    fun onDateSelected(dateInMillis: Long)
}
