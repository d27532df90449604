package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * A category as nested in a news page, read by Gson.
 */
data class NewsPageCategory(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?
)
