/*
 * A check-out record: its id, a status string, the kid and the classroom.
 */
package br.com.velrerix.data.network.model.kids

data class KidCheckoutResponse(
    val id: Int? = null,
    val status: String? = null,
    val child: KidResponse? = null,
    val classroom: ClassroomResponse? = null,
)
