package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * The signed-in person as the backend returns it at sign-in; the session keeps it, with the
 * authorization value every later call sends.
 */
data class BasicUserPerson(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("user") val user: BasicUser? = null,
    @SerializedName("authorization") val authorization: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("photo") var photo: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("mobile_phone") val mobilePhone: String? = null,
    @SerializedName("membership_id") val membershipId: String? = null,
    @SerializedName("member_resource_uri") var memberResourceUri: String? = null,
    @SerializedName("tertiary_group") val tertiaryGroup: TertiaryGroup? = null,
    @SerializedName("one_signal_id") val oneSignalId: String? = null,
    @SerializedName("user_type") val userType: String? = null,
    @SerializedName("progress") val progress: Float? = null,
    @SerializedName("pendencies") val pendencies: Pendencies? = null,
    @SerializedName("resource_uri") val resourceUri: String? = null,
    @SerializedName("is_cell_leader") val isCellLeader: Boolean? = null,
    @SerializedName("cpf") val cpf: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("location") val location: Location? = null,
    @SerializedName("is_valid_facebook_email") val isValidFacebookEmail: Boolean? = null,
    @SerializedName("has_facebook_profile") val hasFacebookProfile: Boolean? = null,
    @SerializedName("was_user_validated") val wasUserValidated: Boolean? = null
)
