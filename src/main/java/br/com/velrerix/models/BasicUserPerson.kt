package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * The signed-in person as the backend returns it at sign-in; the session keeps it, with the
 * authorization value every later call sends.
 */
data class BasicUserPerson(
    @SerializedName("id") val id: Long?,
    @SerializedName("user") val user: BasicUser?,
    @SerializedName("authorization") val authorization: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("photo") var photo: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("mobile_phone") val mobilePhone: String?,
    @SerializedName("membership_id") val membershipId: String?,
    @SerializedName("member_resource_uri") val memberResourceUri: String?,
    @SerializedName("tertiary_group") val tertiaryGroup: TertiaryGroup?,
    @SerializedName("one_signal_id") val oneSignalId: String?,
    @SerializedName("user_type") val userType: String?,
    @SerializedName("progress") val progress: Float?,
    @SerializedName("pendencies") val pendencies: Pendencies?
)
