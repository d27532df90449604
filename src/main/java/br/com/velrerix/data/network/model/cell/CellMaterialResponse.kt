package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * A cell material as v1/cell_materials/ and its resource URI answer it.
 */
data class CellMaterialResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("theme") val theme: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("file") val file: String?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
)
