/*
 * A kid's profile to send: name, nickname, photo, birthdate, gender and kinship; whether the kid
 * may go alone and whether its photo is shown; food, allergy, special-needs and other notes. Every
 * field defaults to null.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

data class KidRequest(
    val id: Int? = null,
    @SerializedName("full_name") val fullName: String? = null,
    val nickname: String? = null,
    val photo: String? = null,
    val birthdate: String? = null,
    val gender: String? = null,
    val kinship: String? = null,
    @SerializedName("can_go_alone") val canGoAlone: Boolean? = null,
    @SerializedName("show_photo") val showPhoto: Boolean? = null,
    @SerializedName("food_restrictions") val foodRestrictions: String? = null,
    val allergies: String? = null,
    @SerializedName("special_needs") val specialNeeds: String? = null,
    val observations: String? = null,
)
