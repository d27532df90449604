/*
 * Profile flows: each flow has an id, an optional fill progress and a list of steps, and each step
 * names its next step and its skip step as strings.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

/**
 * A profile flow as the backend sends it: its steps, and how much of it the member has filled.
 */
data class ProfileFlowResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("progress") val progress: Float?,
    @SerializedName("steps") val steps: List<ProfileStepResponse>?,
)

/**
 * key is the only required field; defaultValue is Any?, so Gson hands back whatever JSON type
 * arrives (string, Double, map or list); choices is null when absent.
 */
data class ProfileStepResponse(
    @SerializedName("key") val key: String,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("default_value") val defaultValue: Any?,
    @SerializedName("international_key") val internationalKey: String?,
    @SerializedName("next_step") val nextStep: String?,
    @SerializedName("skip_step") val skipStep: String?,
    @SerializedName("flow") val flow: String?,
    @SerializedName("choices") val choices: List<String>?,
)
