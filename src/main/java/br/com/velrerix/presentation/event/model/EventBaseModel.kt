package br.com.velrerix.presentation.event.model

import events.EventOrder

/**
 * [EventBaseModel]
 * base model that presents common functions and information between
 * all possible event presentations
 * used in the application
 */
abstract class EventBaseModel(
    val entity: EventOrder,
) {
    /**
     * [getInscriptionStatus]
     * returns the current inscription status
     * (Full, Opened, Expired)
     */
    val inscriptionStatus: EventBaseInscriptionStatus
        get() {
            // With no status name from the server, the status is derived locally from the open
            // flag, status text and available count.
            val eventStatus = entity.inscriptionStatusName ?: return getDefaultInscriptionStatus()
            EventBaseInscriptionStatus.values().forEach {
                if (eventStatus == it.inscriptionStatusName) {
                    return it
                }
            }
            // A name that matches no enum entry is treated as needing no subscription, so unknown
            // server values never hide the event.
            return EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION
        }

    fun getDefaultInscriptionStatus(): EventBaseInscriptionStatus {
        val totalCount = entity.availableCount

        // Order matters: an open event counts as OPEN even with zero availability, and an empty
        // status text wins over a zero count.
        return when {
            entity.isOpen == true -> EventBaseInscriptionStatus.OPEN
            entity.statusText == "" -> EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION
            totalCount == 0 -> EventBaseInscriptionStatus.FULL
            else -> EventBaseInscriptionStatus.OUT_OF_DATE
        }
    }

    /**
     * [EventBaseInscriptionStatus]
     * the current possible values to inscriptionStatus value
     */
    enum class EventBaseInscriptionStatus(
        val inscriptionStatusName: String,
    ) {
        /**
         * These strings are compared exactly against the server's status name, so they must match
         * its spelling.
         */
        NO_NEED_FOR_SUBSCRIPTION("no_subscriptions"),
        OPEN("active"),
        FULL("sold_out"),
        OUT_OF_DATE("expired"),
        SALE_NOT_STARTED("sale_not_started"),
    }
}
