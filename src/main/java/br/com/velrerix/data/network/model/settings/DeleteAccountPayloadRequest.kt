/*
 * Gson body for an account deletion request, with three non-null fields mapped to snake_case JSON
 * keys.
 */
package br.com.velrerix.data.network.model.settings

import com.google.gson.annotations.SerializedName

data class DeleteAccountPayloadRequest(
    @SerializedName("keep_member_profile")
    val keepMemberProfile: Boolean,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("user_input")
    val userInput: String
)
