package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * The error text of a failed call.
 */
data class MessageError(
    @SerializedName("message") val message: String?
)
