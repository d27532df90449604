package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * One kid to check out: the check-in of its classroom and the kid, by their uris.
 */
data class CheckRequest(
    @SerializedName("classroom_checkin") val classroomCheckin: String,
    val child: String,
)
