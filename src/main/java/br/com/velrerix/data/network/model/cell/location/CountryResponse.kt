/*
 * Gson reads a country record of the API into this class: its name, resource URI, slug, flag image
 * and ddi, each of which may be null.
 */
package br.com.velrerix.data.network.model.cell.location

import com.google.gson.annotations.SerializedName

data class CountryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("flag_image") val flagImage: String?,
    @SerializedName("ddi") val ddi: String?
)
