package br.com.velrerix.data.network.model.kids

/**
 * The answer of a bulk check-out: the code the QR shows.
 */
data class CheckoutResponse(val code: String? = null)
