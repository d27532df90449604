package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * A news category of the church; disabled ones are left out by the list call.
 */
data class NewsCategory(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?
)
