/*
 * One reaction type's name and its total count for a transmission.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

data class LiveReactionSummaryResponse(
    @SerializedName("name") val name: String,
    @SerializedName("total") val total: Int,
)
