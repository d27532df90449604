package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * Fields of the profile that the church refused and the member must fill again.
 */
data class Pendencies(
    @SerializedName("refused_fields") val refused_fields: List<String>?
)
