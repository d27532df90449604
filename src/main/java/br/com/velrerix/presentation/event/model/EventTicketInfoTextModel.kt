/*
 * Holds a free-text ticket-info answer and tailors it to the field type: validation, keyboard
 * input type and input mask differ for CPF, name, email, RG and date fields. The text lives in an
 * ObservableField that can be passed in, so a caller can share one field between models, while
 * copy starts a new empty one. Blank input passes only when the field is optional.
 */
package br.com.velrerix.presentation.event.model

import android.text.InputType
import androidx.databinding.ObservableField
import br.com.velrerix.R.string as StringIds
import validator.FieldValidator
import form.validation.ValidationResult
import entities.EventTicketInfoField

class EventTicketInfoTextModel(
    entity: EventTicketInfoField,
    textField: ObservableField<String> = ObservableField("")
) : EventTicketInfoFieldModel(entity) {

    private val textField: ObservableField<String>

    init {
        // The default argument gives each model its own empty field when none is supplied.
        this.textField = textField
    }

    override fun getValue() = textField.get()

    override fun validate(fieldLimitValidation: ValidationResult): Boolean {
        val content = textField.get() ?: ""

        if (content.isBlank()) {
            if (entity.required) {
                // This error is posted asynchronously, while the type checks below set errors
                // synchronously.
                errorLiveData.postValue(StringIds.event_ticket_purchase_info_field_item_mandatory_field)
            } else {
                errorLiveData.postValue(null)

                return true
            }

            return false
        }

        return when (type) {
            EventTicketInfoFieldEnumChoiceModel.CPF -> {
                // A CPF must pass both FieldValidator and the caller's limit result.
                val isValid = FieldValidator.isValidCpf(content) && fieldLimitValidation.valid

                // When both fail, the limit message wins over the generic invalid-CPF message,
                // since the limit branch is tested first.
                when {
                    isValid -> {
                        errorLiveData.value = null
                    }

                    fieldLimitValidation.valid.not() -> {
                        errorLiveData.value = fieldLimitValidation.errorMessageRes
                    }

                    else -> {
                        errorLiveData.value = StringIds.payment_warn_cpf_invalid
                    }
                }

                isValid
            }

            EventTicketInfoFieldEnumChoiceModel.NAME -> {
                val isValid = FieldValidator.isValidFullName(content)

                if (isValid) {
                    errorLiveData.value = null
                } else {
                    errorLiveData.value = StringIds.register_warn_name_required
                }

                isValid
            }

            EventTicketInfoFieldEnumChoiceModel.EMAIL -> {
                val isValid = FieldValidator.isValidEmail(content)

                if (isValid) {
                    errorLiveData.value = null
                } else {
                    errorLiveData.value = StringIds.register_warn_email_invalid
                }

                isValid
            }

            else -> {
                errorLiveData.postValue(null)
                true
            }
        }
    }

    fun getInputType(): Int {
        // The edit text's input type depends on the field type; unmatched types capitalise
        // sentences.
        return when (type) {
            EventTicketInfoFieldEnumChoiceModel.CPF -> {
                InputType.TYPE_CLASS_NUMBER
            }

            EventTicketInfoFieldEnumChoiceModel.NAME -> {
                // Name fields capitalise each word.
                InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            }

            EventTicketInfoFieldEnumChoiceModel.EMAIL -> {
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
            }

            EventTicketInfoFieldEnumChoiceModel.RG -> {
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }

            else -> {
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
        }
    }

    fun getMask(): String? {
        return when (type) {
            EventTicketInfoFieldEnumChoiceModel.CPF -> {
                INPUT_MASK_CPF
            }

            // DATE gets a mask here, while getInputType gives it the default sentence-capitalised
            // input.
            EventTicketInfoFieldEnumChoiceModel.DATE -> {
                INPUT_MASK_DATE
            }

            else -> null
        }
    }

    fun copy(): EventTicketInfoTextModel {
        // The copy drops any shared text field and starts empty.
        return EventTicketInfoTextModel(entity)
    }

    fun getTextField(): ObservableField<String> {
        return textField
    }

    companion object {
        private const val INPUT_MASK_CPF = "###.###.###-##"
        private const val INPUT_MASK_DATE = "##/##/####"
    }
}
