package br.com.velrerix.presentation.event.model

/**
 * The answer to a choice field: the chosen option's id and the text typed with it.
 */
data class EventTicketInfoChoiceValue(val id: Int?, val value: String?)
