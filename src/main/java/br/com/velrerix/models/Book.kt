package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * One book of the bible file, with the text of each verse chapter by chapter.
 */
data class Book(
    @SerializedName("book") val book: String?,
    @SerializedName("chapters") val chapters: List<List<String>>? = null
)
