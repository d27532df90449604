/*
 * Holds a date answer for a ticket-info field as text and validates it: blank input passes only
 * when the field is optional, and fields typed as DATE must pass the date check.
 */
package br.com.velrerix.presentation.event.model

import androidx.databinding.ObservableField
import br.com.velrerix.R.string as StringIds
import validator.FieldValidator
import form.validation.ValidationResult
import entities.EventTicketInfoField

class EventTicketInfoDateModel(entity: EventTicketInfoField) : EventTicketInfoFieldModel(entity) {

    private val value = ObservableField("")

    override fun getValue(): Any? = value.get()

    override fun validate(fieldLimitValidation: ValidationResult): Boolean {
        val content = value.get() ?: ""

        // Blank-input errors use postValue, which lands later on the main thread, while the DATE
        // checks below set the error at once.
        if (content.isBlank()) {
            if (entity.required) {
                errorLiveData.postValue(StringIds.event_ticket_purchase_info_field_item_mandatory_field)
            } else {
                errorLiveData.postValue(null)

                return true
            }

            return false
        }

        // Only DATE types are checked; any other type with non-blank text passes.
        return when (type) {
            EventTicketInfoFieldEnumChoiceModel.DATE -> {
                val isValid = FieldValidator.isDate(content)

                if (isValid) {
                    errorLiveData.value = null
                } else {
                    errorLiveData.value = StringIds.register_warn_date_invalid
                }

                isValid
            }

            else -> {
                errorLiveData.postValue(null)
                true
            }
        }
    }

    /**
     * Only DATE fields get a mask; every other type returns null.
     */
    fun getInputMask(): String? {
        return when (type) {
            EventTicketInfoFieldEnumChoiceModel.DATE -> INPUT_MASK_DATE

            else -> null
        }
    }

    fun copy(): EventTicketInfoDateModel {
        // The copy shares the entity but starts with an empty value.
        return EventTicketInfoDateModel(entity)
    }

    fun getValueField(): ObservableField<String> {
        return value
    }

    companion object {
        private const val INPUT_MASK_DATE = "##/##/####"
    }
}
