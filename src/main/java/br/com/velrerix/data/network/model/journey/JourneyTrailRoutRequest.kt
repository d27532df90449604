/*
 * A body that holds the single link_identification string, declared non-null.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

data class JourneyTrailRoutRequest(
    @SerializedName("link_identification") val linkIdentification: String
)
