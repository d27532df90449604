/*
 * Shows a phone number ticket info question as a country code picker beside a number field.
 * setEventTicketInfoFieldModel hands both widgets to the model, ties the number field to the
 * picker, then sets the hint and key tag.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import br.com.velrerix.presentation.event.model.EventTicketInfoPhoneModel

import app.databinding.EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldEditTextInternationalPhone @JvmOverloads constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var model: EventTicketInfoPhoneModel? = null

    var binding: EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding

    init {
        binding =
            EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun bindFields() {
        binding.textInputLayout.apply {
            // Hint and tag are empty text when the model gives null.
            hint = model?.getTitleWithRequired() ?: ""
            tag = model?.getKeyName() ?: ""
        }
    }

    fun setEventTicketInfoFieldModel(value: EventTicketInfoPhoneModel) {
        model = value
        binding.model = value
        // The model receives the picker and the number field directly, besides the data binding
        // above.
        model?.setCountryCodePicker(binding.personalDataCcpPhone)
        model?.setPhoneEditText(binding.eventTicketPurchaseInfoFieldsEditText)
        // registerCarrierNumberEditText links the number field to the picker, so the picker works
        // with the number typed there.
        binding.personalDataCcpPhone.registerCarrierNumberEditText(binding.eventTicketPurchaseInfoFieldsEditText)
        bindFields()
    }
}
