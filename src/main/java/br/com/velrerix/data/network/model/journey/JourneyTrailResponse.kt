/*
 * Holds a journey's trail entry as Gson reads it from JSON, pairing a completion percentage with a
 * nested TrailResponse.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object succeeds only when trail is null or TrailResponse is
 * serializable too.
 */
class JourneyTrailResponse (
    @SerializedName("completion_percentage") val completionPercentage: Int?,
    @SerializedName("id") val id: Long,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("trail") val trail: TrailResponse?
) : Serializable
