/*
 * Gson model for one account deletion reason parsed from JSON.
 */
package br.com.velrerix.data.network.model.settings

import com.google.gson.annotations.SerializedName

/**
 * As a plain class rather than a data class, equality and toString use the Object defaults.
 */
class DeleteAccountReasonResponse(
    @SerializedName("group")
    val group: String,
    @SerializedName("has_user_input")
    val hasUserInput: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("resource_uri")
    val resourceUri: String
)
