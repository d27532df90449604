package br.com.velrerix.data.network.model.feeling

import com.google.gson.annotations.SerializedName

data class FeelingResponse(
    @SerializedName("id") val id: Int
)
