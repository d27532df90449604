/*
 * A kid's reservation in a classroom, with its date.
 */
package br.com.velrerix.data.network.model.kids

data class KidsReservationResponse(
    val id: Int? = null,
    val date: String? = null,
    val child: KidResponse? = null,
    val classroom: ClassroomResponse? = null,
)
