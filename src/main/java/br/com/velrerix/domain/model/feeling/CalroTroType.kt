/*
 * Tells the recurrent notification apart from the one sent after the blacklist period.
 */
package br.com.velrerix.domain.model.feeling

/**
 * The kind of feeling notification: the recurrent one, or the recovery message after the
 * blacklist period.
 */
enum class CalroTroType {
    RECURRENT,
    BLACKLIST
}
