/*
 * From TEXT to UPLOAD the id is the ordinal plus one: TEXT is 1, UPLOAD is 10.
 */
package br.com.velrerix.presentation.event.model

/**
 * The kinds of question an event asks per ticket: [title] is the kind as the API names it, [id]
 * the number the purchase sends back with each answer.
 */
enum class EventTicketInfoFieldEnumChoiceModel(val id: Int, val title: String) {
    TEXT(1, "text"),
    NAME(2, "name"),
    EMAIL(3, "email"),
    CPF(4, "cpf"),
    RG(5, "rg"),
    DATE(6, "date"),
    PHONE(7, "phone"),
    CHOICES(8, "choices"),
    IMAGE(9, "image"),
    UPLOAD(10, "upload"),
    /**
     * OTHER comes last with id 0, so it is the only constant whose id and ordinal differ by other
     * than one.
     */
    OTHER(0, "other"),
}
