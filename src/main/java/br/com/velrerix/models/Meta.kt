/*
 * Paging block of the older list replies. The next offset is derived from offset and limit, not
 * from the next link.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * Paging block of the older list replies; next is null on the last page.
 */
data class Meta(
    @SerializedName("limit") val limit: Int,
    @SerializedName("next") val next: String?,
    @SerializedName("offset") val offset: Int,
    @SerializedName("total_count") val totalCount: Int
) {
    fun hasNext(): Boolean = next != null

    /**
     * Example: offset 20 and limit 10 give 30. The value is computed even on the last page, so
     * check hasNext first.
     */
    val nextOffset: Int
        get() = offset + limit
}
