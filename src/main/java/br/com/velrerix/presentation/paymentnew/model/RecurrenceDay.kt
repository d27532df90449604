/*
 * Each entry has a fixed day: FIRST is 1, SECOND 10, THIRD 15 and FOURTH 20, so THIRD.strValue is
 * "15".
 */
package br.com.velrerix.presentation.paymentnew.model

/**
 * The day of the month a monthly payment is charged; value is the day sent to the server.
 */
enum class RecurrenceDay(val value: Int) {
    FIRST(1),
    SECOND(10),
    THIRD(15),
    FOURTH(20);

    /** The day as the day chips show it. */
    val strValue: String get() = value.toString()
}
