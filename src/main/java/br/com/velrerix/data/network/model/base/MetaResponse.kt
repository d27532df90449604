package br.com.velrerix.data.network.model.base

import com.google.gson.annotations.SerializedName

/**
 * Paging block of every list reply; next is null on the last page.
 */
data class MetaResponse(
    @SerializedName("limit") val limit: Int,
    @SerializedName("next") val next: String?,
    @SerializedName("offset") val offset: Int,
    @SerializedName("total_count") val totalCount: Int
)
