package br.com.velrerix.data.network.model.feeling

import com.google.gson.annotations.SerializedName

/**
 * A feeling the member answered; id is set when an earlier answer is changed.
 */
data class FeelingRequest(
    @SerializedName("id") val id: Int?
)
