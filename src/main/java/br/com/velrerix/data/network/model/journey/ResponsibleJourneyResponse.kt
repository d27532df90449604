/*
 * An entry with an id, an optional name and a required resource URI.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

data class ResponsibleJourneyResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("resource_uri") val resourceUri: String
)
