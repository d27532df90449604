package br.com.velrerix.presentation.paymentnew.model

/**
 * The day of the month a monthly payment is charged; value is the day sent to the server.
 */
enum class RecurrenceDay(val value: Int) {
    FIRST(1),
}
