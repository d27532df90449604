/*
 * A body with id_list, the integer ids that the cancellation applies to.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

data class CancelKidReservationRequest(
    @SerializedName("id_list") val idList: List<Int>
)
