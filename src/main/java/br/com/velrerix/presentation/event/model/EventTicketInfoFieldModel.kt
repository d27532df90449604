/*
 * Base for ticket-info form fields: it resolves a field type from the entity title, holds the
 * error LiveData that subclasses fill, and builds keys and display titles.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import form.validation.ValidationResult
import entities.EventTicketInfoField

abstract class EventTicketInfoFieldModel(val entity: EventTicketInfoField) {
    val type: EventTicketInfoFieldEnumChoiceModel

    init {
        // A title that matches no enum entry's title yields OTHER.
        type = EventTicketInfoFieldEnumChoiceModel.values().find { it.title == entity.title }
            ?: EventTicketInfoFieldEnumChoiceModel.OTHER
    }

    abstract fun getValue(): Any?

    abstract fun validate(fieldLimitValidation: ValidationResult): Boolean

    fun getRawTitle(): String = entity.label

    val errorLiveData = MutableLiveData<Int?>(null)

    val errorState: LiveData<Int?> = errorLiveData

    /**
     * For title CPF and key 7 this gives CPF__7.
     */
    fun getKeyName() = entity.title.plus("__").plus(entity.key)

    fun getTitleWithRequired(): String {
        val required = if (entity.required) " *" else ""
        return (entity.options?.title ?: entity.label).plus(required)
    }
}
