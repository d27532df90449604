/*
 * A guardian as the API returns it, with its resource URI and the same personal fields as
 * GuardianRequest.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

data class GuardianResponse(
    val id: Int? = null,
    @SerializedName("resource_uri") val resourceUri: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    val kinship: String? = null,
    val cpf: String? = null,
    val email: String? = null,
    val cellphone: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("is_main") val isMain: Boolean? = null,
    val member: GuardianMemberResponse? = null,
)

/**
 * The guardian's linked member: its id and its basic_user_person record.
 */
data class GuardianMemberResponse(
    val id: Int? = null,
    @SerializedName("basic_user_person") val basicUserPerson: GuardianPersonResponse? = null,
)

/**
 * That person's full name and photo, both nullable.
 */
data class GuardianPersonResponse(@SerializedName("full_name") val fullName: String? = null, val photo: String? = null)
