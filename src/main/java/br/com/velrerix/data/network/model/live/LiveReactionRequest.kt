/*
 * One reaction by its type; timestamp is a string and may be null.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

data class LiveReactionRequest(
    @SerializedName("reaction_type") val reactionType: String,
    @SerializedName("timestamp") val timestamp: String?,
)
