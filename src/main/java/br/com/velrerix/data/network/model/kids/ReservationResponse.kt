package br.com.velrerix.data.network.model.kids

/**
 * The answer of a bulk reservation: a code for the whole batch.
 */
data class ReservationResponse(val code: String? = null)
