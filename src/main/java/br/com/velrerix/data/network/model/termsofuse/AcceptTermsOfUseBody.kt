package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

/**
 * The ids of the terms the user accepts.
 */
data class AcceptTermsOfUseBody(
    @SerializedName("ids") val ids: List<Long>
)
