package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * An error reply of the backend; the use cases subclass it for their own failures.
 */
open class Message(
    @SerializedName("message") val message: MessageError?
)
