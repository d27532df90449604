/*
 * Declares just the two cadences as bare constants, with no attached data.
 */
package br.com.velrerix.presentation.donation.options

/** Whether a donation is given once or every month. */
enum class RecurrencePeriod {
    UNIQUE,
    MONTHLY,
}
