package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * A list reply of the older calls: the page's objects and the paging block.
 */
data class BaseListResponse<T>(
    @SerializedName("meta") val meta: Meta?,
    @SerializedName("objects") val objects: List<T>?
)
