package br.com.velrerix.data.network.model.subscription

import com.google.gson.annotations.SerializedName

/**
 * Sent when a download is counted; planId is null unless the user picked a plan.
 */
data class PostDownloadCountBody(
    @SerializedName("verify_plans") val verifyPlans: Boolean,
    @SerializedName("plan_id") val planId: Int?
)
