/*
 * Gson models of a kid as the API returns it. KidResponse carries the profile fields of KidRequest
 * plus a resource URI, membership id, age and class name. It nests ClassroomResponse for its
 * tertiary group and its available and booked classrooms, GuardianResponse for its relatives, and
 * ClassroomHistoryResponse for its history. Each history entry pairs a check-in with a check-out,
 * and each of these is a ClassroomCheckResponse that points back to a classroom.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a list missing from the JSON arrives as null, not as an empty
 * list.
 */
data class KidResponse(
    val id: Int? = null,
    @SerializedName("resource_uri") val resourceUri: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    val nickname: String? = null,
    val photo: String? = null,
    val birthdate: String? = null,
    val gender: String? = null,
    val kinship: String? = null,
    @SerializedName("membership_id") val membershipId: String? = null,
    val age: Int? = null,
    @SerializedName("class_name") val className: String? = null,
    @SerializedName("can_go_alone") val canGoAlone: Boolean? = null,
    @SerializedName("show_photo") val showPhoto: Boolean? = null,
    @SerializedName("food_restrictions") val foodRestrictions: String? = null,
    val allergies: String? = null,
    @SerializedName("special_needs") val specialNeeds: String? = null,
    val observations: String? = null,
    @SerializedName("tertiary_group") val tertiaryGroup: ClassroomResponse? = null,
    val relatives: List<GuardianResponse>? = null,
    @SerializedName("classroom_history") val classroomHistory: List<ClassroomHistoryResponse>? = null,
    @SerializedName("available_classrooms") val availableClassrooms: List<ClassroomResponse>? = null,
    @SerializedName("booked_classrooms") val bookedClassrooms: List<ClassroomResponse>? = null,
)

/**
 * A classroom with its start and end dates and an age range; ageUnit is the unit in which minAge
 * and maxAge are given.
 */
data class ClassroomResponse(
    val id: Int? = null,
    @SerializedName("resource_uri") val resourceUri: String? = null,
    val name: String? = null,
    val title: String? = null,
    val color: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("min_age") val minAge: Int? = null,
    @SerializedName("max_age") val maxAge: Int? = null,
    @SerializedName("age_unit") val ageUnit: String? = null,
)

/**
 * Either side of the pair may be null.
 */
data class ClassroomHistoryResponse(
    val checkin: ClassroomCheckResponse? = null,
    val checkout: ClassroomCheckResponse? = null,
)

/**
 * One check event: its status, its validation time as a string, and its classroom.
 */
data class ClassroomCheckResponse(
    val id: Int? = null,
    val status: String? = null,
    @SerializedName("validated_datetime") val validatedDatetime: String? = null,
    val classroom: ClassroomResponse? = null,
)
