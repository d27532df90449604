/*
 * Shows one ticket info question as a grid of radio buttons, one per choice, and keeps the checked
 * button in step with the model's selection. The host calls setEventTicketInfoFieldModel, which
 * stores and binds the model, wires selection both ways and adds the buttons. Button ids are
 * choice indexes, so selectOption and selectionData both work in indexes.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.RadioButton

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.presentation.base.components.RadioGridGroup
import br.com.velrerix.presentation.event.model.EventTicketInfoChoicesModel

import app.databinding.EventTicketPurchaseInfoFieldsChoicesViewBinding

/**
 * The first constructor argument is a LifecycleOwner, so layout inflation can't create this view;
 * it is built in code.
 */
@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldChoicesView @JvmOverloads constructor(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    private val columnCount: Int,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var model: EventTicketInfoChoicesModel? = null

    var binding: EventTicketPurchaseInfoFieldsChoicesViewBinding

    private val secondaryColor: Int
        get() = ContextCompat.getColor(context, ColorResources.secondary)

    private val surfaceVariantColor: Int
        get() = ContextCompat.getColor(context, ColorResources.on_surface_variant)

    init {
        binding =
            EventTicketPurchaseInfoFieldsChoicesViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun createRadioButton(text: String, id: Int): RadioButton {
        return AppCompatRadioButton(context).apply {
            this.text = text
            this.setTextColor(
                this@EventTicketPurchaseInfoFieldChoicesView.resources.getColor(ColorResources.on_surface_variant)
            )
            // Unchecked buttons take the surface variant color and checked ones the secondary
            // color; the state arrays and the colors pair by position.
            this.supportButtonTintList =
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked),
                    ),
                    intArrayOf(
                        surfaceVariantColor,
                        secondaryColor
                    )
                )
            layoutParams = GridLayout.LayoutParams(this@EventTicketPurchaseInfoFieldChoicesView.context, null).apply {
                // An undefined start with weight 1 lets the grid place each button in the next
                // free cell and share row width equally between columns.
                columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1f)
                leftMargin = 0
                bottomMargin = 0
                topMargin = 0
            }
            this.id = id
        }
    }

    private fun observeSelection() {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            model?.selectOption(checkedId)
        }
        // A null selection leaves the grid as it is; the owner was set in init, so the non-null
        // assertion holds.
        model?.selectionData?.observe(binding.lifecycleOwner!!) {
            it?.let {
                binding.radioGroup.check(it)
            }
        }
    }

    private fun renderChoices() {
        // Buttons are appended to the group: options [A, null, C] give ids 0, 1, 2 with texts A,
        // empty, C. Null options add no buttons.
        binding.radioGroup.columnCount = columnCount
        // Each choice's index doubles as its radio button id
        model?.options?.forEachIndexed { i, s ->
            binding.radioGroup.addView(createRadioButton(s.orEmpty(), i))
        }
    }

    fun setEventTicketInfoFieldModel(value: EventTicketInfoChoicesModel) {
        model = value
        binding.model = value
        observeSelection()
        renderChoices()
    }
}
