package br.com.velrerix.data.network.model.base

import com.google.gson.annotations.SerializedName

/**
 * A list reply: the page's objects and the paging block.
 */
data class PagedListResponse<T>(
    @SerializedName("meta") val meta: MetaResponse,
    @SerializedName("objects") val objects: List<T>
)
