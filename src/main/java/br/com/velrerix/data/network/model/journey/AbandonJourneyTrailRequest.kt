/*
 * A body that carries only the is_abandoned flag for a journey trail.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

data class AbandonJourneyTrailRequest(
    @SerializedName("is_abandoned") val isAbandoned: Boolean
)
