package br.com.velrerix.presentation.event.pages.filter

/**
 * The kinds of filter an event list request can carry.
 */
enum class EventFilterType {
    HIGHLIGHTED,
    NEXT,
    CATEGORY,
    DATE,
    TODAY,
    THIS_WEEK,
    THIS_MONTH,
    NEXT_MONTH,
    FROM_MONTH,
    AGENDA_ENABLED,
    FREE_TO_PARTICIPATE,
    WITH_SUBSCRIPTION,
}
