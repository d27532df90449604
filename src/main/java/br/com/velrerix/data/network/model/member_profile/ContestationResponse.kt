/*
 * A stored contestation: its id, its observation text and a creation time that may be null.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

class ContestationResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("observation") val observation: String,
    @SerializedName("created_at") val createdAt: String?
)
