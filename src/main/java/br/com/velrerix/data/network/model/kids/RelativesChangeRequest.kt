package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * The relatives of a kid to unlink, or to mark as the main one, by id.
 */
data class RelativesChangeRequest(
    @SerializedName("relative_ids") val relativeIds: List<Int>,
    @SerializedName("is_main") val isMain: Boolean? = null,
)
