package br.com.velrerix.domain.model.member_profile

/**
 * The fields of the member that wait for review, and the notes exchanged about them.
 */
data class PendingAlteration(
    val fields: List<String>?,
    val messages: List<Observation>?,
    val isChatEnabled: Boolean,
    val unreadMessage: Observation?,
)
