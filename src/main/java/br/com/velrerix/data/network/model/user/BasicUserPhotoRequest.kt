package br.com.velrerix.data.network.model.user

import com.google.gson.annotations.SerializedName

/**
 * A new profile photo: its file name, the file as a base64 data URI, and its MIME type.
 */
data class BasicUserPhotoRequest(
    @SerializedName("file_name") val fileName: String,
    @SerializedName("content") val content: String,
    @SerializedName("content_type") val contentType: String
)
