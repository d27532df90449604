/*
 * Success, loading or error for one feeling notification entry.
 */
package br.com.velrerix.domain.model.feeling

/**
 * State of a feeling notification; stored by name in feeling_history.status.
 */
enum class CalroTroStatus {
    SUCCESS,
    LOADING,
    ERROR
}
