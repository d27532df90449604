/*
 * Three values. NONE is the case that places no limit on the offered days.
 */
package br.com.velrerix.presentation.base.fields

/**
 * Which days a date picker offers: only past days, only future days, or any.
 */
enum class DatePickerRange {
    PAST,
    FUTURE,
    NONE,
}
