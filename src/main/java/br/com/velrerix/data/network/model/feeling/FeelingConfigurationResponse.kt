package br.com.velrerix.data.network.model.feeling

import com.google.gson.annotations.SerializedName

/**
 * How the church runs the feeling module: whether it notifies, how often, and after how long a member
 */
data class FeelingConfigurationResponse(
    @SerializedName("has_feeling_notification") val hasFeelingNotification: Boolean?,
    @SerializedName("notification_frequency") val notificationFrequency: Long?,
    @SerializedName("put_in_blacklist_after") val putInBlacklistAfter: Long?,
    @SerializedName("send_recovery_message_after") val sendRecoveryMessageAfter: Long?
)
