/*
 * NOTIFICATION is its only value, so it is the one name this enum can store.
 */
package br.com.velrerix.domain.model.feeling

/**
 * What produced a feeling history entry; stored by name in feeling_history.filterType.
 */
enum class CalroTroFilterType {
    NOTIFICATION
}
