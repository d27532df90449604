/*
 * Backs a ticket-info field answered by picking one option, with an optional free-text entry. The
 * chosen index is kept both in a plain field, read by getValue and validation, and in LiveData,
 * whose map drives the selected state; selectOption and updateSelection write both, in that order.
 * validate clears both error streams before deciding which one to fill.
 */
package br.com.velrerix.presentation.event.model

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import br.com.velrerix.R.string as StringIds
import form.validation.ValidationResult
import entities.EventTicketInfoField

class EventTicketInfoChoicesModel(entity: EventTicketInfoField) : EventTicketInfoFieldModel(entity) {

    private val selectedIndexData = MutableLiveData<Int>()
    private var selectedIndex: Int = INVALID_CHOICE_INDEX

    private val textValue = ObservableField<String>("")
    private val errorData = MutableLiveData<Int?>()

    val options: List<String?>?
        get() = entity.options?.items?.map { it.text }

    // Longer option labels get fewer columns
    val columnsCount: Int
        get() {
            val options = entity.options?.items ?: return 1
            if (options.isEmpty()) return 1

            // With labels of 2, 5 and 4 characters the maximum is 5, giving 2 columns; a null
            // label counts as 0.
            val numberOfChars = options.maxByOrNull { it.text?.length ?: 0 }?.text?.length ?: 0
            return when {
                numberOfChars <= 3 -> 3
                numberOfChars <= 5 -> 2
                else -> 1
            }
        }

    val errors: LiveData<Int?> = errorData

    val textField: ObservableField<String> = textValue

    val selectionData: MutableLiveData<Int> = selectedIndexData

    /**
     * The option is looked up by the plain selectedIndex field, so that field must be set before
     * the LiveData value changes.
     */
    val selected: LiveData<Boolean> = selectedIndexData.map { isSelectedItemValid(entity, this, it) }

    val hasSelection: Boolean
        get() = selectedIndex >= 0

    val hasText: Boolean
        get() = textValue.get()?.isNotEmpty() == true

    /**
     * Reads the last mapped value, which LiveData's map only computes while selected has an active
     * observer.
     */
    val isSelectedValid: Boolean
        get() = selected.value == true

    fun copy() = EventTicketInfoChoicesModel(entity)

    fun clearErrors() {
        errorData.value = null
        super.errorLiveData.value = null
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun selectOption(index: Int) {
        // Setting the field first lets the mapping see the new index when the value is emitted.
        setSelectedIndex(index)
        selectedIndexData.value = index
    }

    fun updateSelection(index: Int) {
        setSelectedIndex(index)
        selectedIndexData.value = index
    }

    override fun getValue(): Any {
        val options = entity.options?.items
        val optionsLength = options?.count() ?: 0

        var optionId: Int? = null

        // An index of -1 or one past the end leaves optionId null, while the text is still
        // returned.
        if (selectedIndex in 0 until optionsLength) optionId = options?.get(selectedIndex)?.id

        return EventTicketInfoChoiceValue(optionId, textValue.get())
    }

    override fun validate(fieldLimitValidation: ValidationResult): Boolean {
        var result = false

        clearErrors()

        // With an enabled option selected, non-empty text is required and its error goes to
        // errors; otherwise an optional field passes, and a required one needs any selection, with
        // its error going to the base errorLiveData.
        when {
            isSelectedValid -> {
                result = hasText
                if (!result) errorData.value = StringIds.event_ticket_purchase_info_field_item_mandatory_field
            }

            !entity.required -> result = true

            else -> {
                result = hasSelection
                if (!result) errorLiveData.value = StringIds.event_ticket_purchase_info_field_item_mandatory_field
            }
        }

        return result
    }

    companion object {
        private const val INVALID_CHOICE_INDEX = -1

        private fun isSelectedItemValid(
            entity: EventTicketInfoField,
            model: EventTicketInfoChoicesModel,
            index: Int?
        ): Boolean {
            val option = entity.options?.items?.getOrNull(model.selectedIndex)

            return option != null && option.isEnabled
        }
    }
}
