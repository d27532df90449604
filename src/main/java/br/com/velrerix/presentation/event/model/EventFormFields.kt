/*
 * Wraps an event's six optional contact fields, reporting which hold non-blank text and forwarding
 * a pressed field to the listener: the first as a phone call, the second as a WhatsApp chat, the
 * third as an email, and the fourth to sixth as URLs. The push methods do nothing when the field
 * or the listener is null.
 */
package br.com.velrerix.presentation.event.model

import events.EventOrder

class EventFormFields(private val entity: EventOrder, private val listener: EventContactActions?) {

    /**
     * Only the first three fields are exposed as properties; the other three are read only through
     * the has and push methods.
     */
    val firstField get() = entity.firstField
    val secondField get() = entity.secondField
    val thirdField get() = entity.thirdField

    fun hasAnyField(): Boolean {
        // True as soon as any one of the six fields is non-blank, so the contact section can be
        // hidden when all are null or blank.
        if (hasFirstField() || hasSecondField() || hasThirdField() || hasFourthField() || hasFifthField() || hasSixthField()) return true
        return false
    }

    fun hasFirstField(): Boolean
    {
        val field = entity.firstField
        return !field.isNullOrBlank()
    }

    fun hasSecondField(): Boolean
    {
        val field = entity.secondField
        return !field.isNullOrBlank()
    }

    fun hasThirdField(): Boolean
    {
        val field = entity.thirdField
        return !field.isNullOrBlank()
    }

    fun hasFourthField(): Boolean
    {
        val field = entity.fourthField
        return !field.isNullOrBlank()
    }

    fun hasFifthField(): Boolean
    {
        val field = entity.fifthField
        return !field.isNullOrBlank()
    }

    fun hasSixthField(): Boolean
    {
        val field = entity.sixthField
        return !field.isNullOrBlank()
    }


    fun pushFirstField()
    {
        // Only null is skipped here, so unlike hasFirstField, a blank but non-null value is still
        // passed to the listener.
        entity.firstField?.let {
            listener?.callPhone(it)
        }
    }

    fun pushSecondField()
    {
        entity.secondField?.let {
            listener?.openWhatsappChat(it)
        }
    }
    fun pushThirdField() {
        entity.thirdField?.let {
            listener?.sendEmail(it)
        }
    }
    fun pushFourthField()
    {
        entity.fourthField?.let {
            listener?.openUrl(it)
        }
    }
    fun pushFifthField()
    {
        entity.fifthField?.let {
            listener?.openUrl(it)
        }
    }
    fun pushSixthField() {
        entity.sixthField?.let {
            listener?.openUrl(it)
        }
    }

}
