package br.com.velrerix.data.network.model.base

import com.google.gson.annotations.SerializedName

/**
 * The "meta" block of a paged answer of the API.
 */
data class MetaResponse(
    val limit: Long = 0L,
    val next: String? = null,
    val offset: Long = 0L,
    @SerializedName("total_count") val totalCount: Long = 0L,
)
