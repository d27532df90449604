package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * One book of the bible file.
 */
data class Book(
    @SerializedName("book") val book: String?
)
