/*
 * A downloadable file of the API: its text, image, file URL, name and extension, and action count,
 * plus whether it is exclusive content with the subscription plans listed for it.
 */
package br.com.velrerix.data.network.model.download

import br.com.velrerix.data.network.model.subscription.SubscriptionPlanResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and missing fields
 * keep 0 or null.
 */
data class DownloadResponse(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val file: String? = null,
    @SerializedName("file_name") val fileName: String? = null,
    @SerializedName("file_extension") val fileExtension: String? = null,
    @SerializedName("total_actions") val totalActions: Int? = null,
    @SerializedName("exclusive_content") val exclusiveContent: Boolean? = null,
    val plans: List<SubscriptionPlanResponse>? = null,
)
