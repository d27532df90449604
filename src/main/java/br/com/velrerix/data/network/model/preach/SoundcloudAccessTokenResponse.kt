/*
 * Only access_token is read; its Kotlin type is a non-null String.
 */
package br.com.velrerix.data.network.model.preach

import com.google.gson.annotations.SerializedName

data class SoundcloudAccessTokenResponse(
    @SerializedName("access_token") val accessToken: String,
)
