package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import br.com.velrerix.presentation.event.model.EventTicketInfoUploadModel

import app.databinding.EventTicketPurchaseInfoFieldsUploadViewBinding

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldUploadView @JvmOverloads constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var model: EventTicketInfoUploadModel? = null

    var binding: EventTicketPurchaseInfoFieldsUploadViewBinding

    init {
        binding =
            EventTicketPurchaseInfoFieldsUploadViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * The label is copied once when the model is set and does not follow later model changes.
     */
    private fun bindLabel() {
        model?.let {
            binding.labelText.text = it.getTitleWithRequired()
        }
    }

    fun setEventTicketInfoFieldModel(value: EventTicketInfoUploadModel) {
        model = value
        binding.model = value
        bindLabel()
    }
}
