/*
 * A body that carries only the is_completed flag for a journey trail.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

data class CompletedJourneyTrailRequest(
    @SerializedName("is_completed") val isCompleted: Boolean
)
