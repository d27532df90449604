/*
 * The page part of a News item, filled by Gson. Every field is nullable, so callers handle a
 * missing title, image or categories.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

data class NewsPage(
    @SerializedName("title") val title: String?,
    @SerializedName("summary") val summary: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("categories") val categories: List<NewsPageCategory>?
)
