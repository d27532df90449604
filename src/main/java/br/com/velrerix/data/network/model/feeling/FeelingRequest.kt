/*
 * Request bodies for a member's feeling answer: the main request can carry a testimony and a
 * prayer request, each with its own text and anonymity flag.
 */
package br.com.velrerix.data.network.model.feeling

import com.google.gson.annotations.SerializedName

/**
 * A feeling the member answered; id is set when an earlier answer is changed, as when a prayer
 * request or a testimony follows the mood.
 */
data class FeelingRequest(
    @SerializedName("id") val id: Int?,
    @SerializedName("feeling") val feeling: String? = null,
    @SerializedName("testimony") val testimony: FeelingTestimonyRequest? = null,
    @SerializedName("prayer_request") val prayerRequest: FeelingPrayerRequest? = null,
)

/**
 * A testimony sent with a feeling; its text and its anonymous flag are both required.
 */
data class FeelingTestimonyRequest(
    @SerializedName("text") val text: String,
    @SerializedName("anonymous") val anonymous: Boolean,
)

/**
 * A prayer request sent with a feeling; only audience must be set.
 */
data class FeelingPrayerRequest(
    @SerializedName("text") val text: String?,
    @SerializedName("audience") val audience: String,
    @SerializedName("anonymous") val anonymous: Boolean?,
)
