package br.com.velrerix.domain.model.kids

/**
 * An active reservation of a classroom for a kid on a date.
 */
data class KidsReservation(
    val id: Int? = null,
    val date: String? = null,
    val child: Kid? = null,
    val classroom: Classroom? = null,
)

/**
 * A reservation to make: the kid and the classroom by their resource uris.
 */
data class Reservation(val child: String? = null, val classroom: String? = null, val date: String? = null)
