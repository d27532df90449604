/*
 * Shows a date ticket info question as a read-only field that opens a spinner style date picker on
 * tap. The value lives in the model as day/month/year text with two-digit day and month; the
 * picker starts from that value or from today, and writes back only when the user confirms.
 * setEventTicketInfoFieldModel must run first, since the field's listeners and hint come from the
 * model.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import java.util.Calendar

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.style as StyleResources
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.event.model.EventTicketInfoDateModel

import app.databinding.EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding

import mask.CpfTextWatcher

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldEditTextWithDatePicker @JvmOverloads constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var model: EventTicketInfoDateModel? = null

    var binding: EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding

    private val onSurfaceColor: Int
        get() = ContextCompat.getColor(context, ColorResources.on_surface)

    init {
        binding =
            EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun showDatePicker() {
        val now = Calendar.getInstance()
        var year = now.get(Calendar.YEAR)
        var month = now.get(Calendar.MONTH)
        var day = now.get(Calendar.DAY_OF_MONTH)

        // Cleared by the cancel button so the date set callback is ignored
        var isDataSet = true

        // Start from the current value, formatted as day/month/year
        model?.getValueField()?.get()?.let {
            // The part before the first slash is the day, the middle part minus one is the
            // zero-based month and the last part is the year; a middle part of 3 opens on month
            // index 2. Non-numeric parts make toInt throw.
            if (it.isNotEmpty()) {
                day = it.substringBefore("/").toInt()
                month = it.substringBeforeLast("/").substringAfterLast("/").toInt() - 1
                year = it.substringAfterLast("/").toInt()
            }
        }

        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                if (isDataSet) {
                    // Pads to two digits: day 5 becomes 05 and month index 0 becomes 01, so the
                    // stored text keeps the format parsed above.
                    val actualDay = when {
                        selectedDay >= 10 -> selectedDay.toString()
                        else -> "0$selectedDay"
                    }
                    val actualMonth = when {
                        (selectedMonth + 1) >= 10 -> (selectedMonth + 1).toString()
                        else -> "0${(selectedMonth + 1)}"
                    }
                    model?.getValueField()?.set("$actualDay/$actualMonth/$selectedYear")
                }
            }
        val dialog =
            DatePickerDialog(
                context,
                StyleResources.SpinnerDialogAlertTheme,
                onDateSetListener,
                year, month, day
            )
        // Cancel clears isDataSet before closing, so a date set callback arriving afterwards
        // writes nothing.
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.getString(StringIds.label_cancel),
        ) { dialogInterface: DialogInterface, _: Int ->
            isDataSet = false
            dialogInterface.cancel()
        }
        // show comes first because the dialog's buttons exist only once it is created; getButton
        // returns null before that.
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(ColorResources.surface)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(onSurfaceColor)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            setTextColor(onSurfaceColor)
            setText(StringIds.label_ok)
        }
    }

    private fun bindFields() {
        binding.editText.apply {
            // TYPE_NULL keeps the keyboard closed, and with no focus in touch mode the first tap
            // fires the click that opens the picker.
            inputType = InputType.TYPE_NULL
            // An input mask, when present, adds a CpfTextWatcher built from it.
            model?.getInputMask()?.let { addTextChangedListener(CpfTextWatcher(it, this)) }
            isEnabled = true
            isFocusableInTouchMode = false

            setOnClickListener {
                showDatePicker()
            }
        }

        binding.textInputLayout.apply {
            hint = model?.getTitleWithRequired() ?: ""
            tag = model?.getKeyName() ?: ""
        }
    }

    fun setEventTicketInfoFieldModel(value: EventTicketInfoDateModel) {
        model = value
        binding.model = value
        bindFields()
    }
}
