/*
 * Shows one free text ticket info question as a text field set up from its model: input type,
 * optional mask watcher, hint and key tag. The host builds it in code and must call
 * setEventTicketInfoFieldModel before any of these apply.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import br.com.velrerix.presentation.event.model.EventTicketInfoTextModel

import app.databinding.EventTicketPurchaseInfoFieldsEditTextBinding

import mask.CpfTextWatcher

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldEditText @JvmOverloads constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var model: EventTicketInfoTextModel? = null

    var binding: EventTicketPurchaseInfoFieldsEditTextBinding

    init {
        binding =
            EventTicketPurchaseInfoFieldsEditTextBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun bindFields() {
        binding.editText.apply {
            // A null input type or mask keeps the edit text's defaults; a mask adds a
            // CpfTextWatcher built from it.
            model?.getInputType()?.let { inputType = it }
            model?.getMask()?.let { addTextChangedListener(CpfTextWatcher(it, this)) }
        }

        binding.textInputLayout.apply {
            // Hint and tag fall back to empty text when the model gives null.
            hint = model?.getTitleWithRequired() ?: ""
            tag = model?.getKeyName() ?: ""
        }
    }

    fun setEventTicketInfoFieldModel(value: EventTicketInfoTextModel) {
        model = value
        binding.model = value
        bindFields()
    }
}
