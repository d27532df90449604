package br.com.velrerix.data.network.model.preach

import com.google.gson.annotations.SerializedName

/** How far the user got in one medium of a preach; also how the preach answers its plays. */
data class PreachPlayRequest(
    val media: String,
    @SerializedName("current_time") val currentTime: Int,
    @SerializedName("total_time") val totalTime: Int,
)
