/*
 * Contests a member's data: member may be null, but the observation may not.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

class ContestationRequest(
    @SerializedName("member") val member: String?,
    @SerializedName("observation") val observation: String
)
