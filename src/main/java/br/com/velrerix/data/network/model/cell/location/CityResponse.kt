/*
 * Gson reads a city record of the API into this class; every field but the numeric id may be null.
 */
package br.com.velrerix.data.network.model.cell.location

import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("resource_uri") val resource_uri: String?,
    @SerializedName("state") val state: String?
)
