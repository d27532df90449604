package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * One news page of the subgroup, as the news list and its detail show it.
 */
data class News(
    @SerializedName("id") val id: Long,
    @SerializedName("page") val page: NewsPage,
    @SerializedName("small_groups_names") val smallGroupsNames: List<String>?
)
