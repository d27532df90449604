package br.com.velrerix.domain.model.kids

/**
 * A check-in of today that can still be checked out.
 */
data class KidCheckout(
    val id: Int? = null,
    val status: String? = null,
    val child: Kid? = null,
    val classroom: Classroom? = null,
)
