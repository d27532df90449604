/*
 * A recorded feeling of the API: its id, the feeling value and its creation time as a string.
 */
package br.com.velrerix.data.network.model.feeling

import com.google.gson.annotations.SerializedName

data class FeelingResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("feeling") val feeling: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
)
