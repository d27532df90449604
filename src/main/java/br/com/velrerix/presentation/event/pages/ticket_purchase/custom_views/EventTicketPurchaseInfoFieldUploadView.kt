package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import app.ui.Response

import br.com.velrerix.presentation.base.extensions.copyToCache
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

    /** Opens the system's document picker for the field's file types. */
    var onChoose: (Array<String>) -> Unit = {}

    var binding: EventTicketPurchaseInfoFieldsUploadViewBinding

    init {
        binding =
            EventTicketPurchaseInfoFieldsUploadViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.chooseButton.setOnClickListener { model?.let { onChoose(it.allowedMimeTypes) } }
    }

    /** The file the picker gave back: a copy under its own name (the extension gives its type) in the cache, its path. */
    fun copyPicked(uri: Uri): String = context.copyToCache(uri, model?.getKeyName().orEmpty()).path

    /** The upload's answer fills the field. */
    fun onUploadResponse(response: Response<*>) {
        model?.setUploadResponse(response)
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
