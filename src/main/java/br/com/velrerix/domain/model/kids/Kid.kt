package br.com.velrerix.domain.model.kids

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A child of the signed-in member. [resourceUri] is how the API names the child in requests;
 * [availableClassrooms] and [bookedClassrooms] come only with the classrooms of a date.
 */
@Parcelize
data class Kid(
    val id: Int? = null,
    val resourceUri: String? = null,
    val fullName: String? = null,
    val nickname: String? = null,
    val photo: String? = null,
    val birthdate: String? = null,
    val gender: Gender? = null,
    val kinship: Kinship? = null,
    val membershipId: String? = null,
    val age: Int? = null,
    val className: String? = null,
    val canGoAlone: Boolean? = null,
    val showPhoto: Boolean? = null,
    val foodRestrictions: String? = null,
    val allergies: String? = null,
    val specialNeeds: String? = null,
    val observations: String? = null,
    val tertiaryGroup: Classroom? = null,
    val relatives: List<Guardian>? = null,
    val classroomHistory: List<ClassroomHistory>? = null,
    val availableClassrooms: List<Classroom>? = null,
    val bookedClassrooms: List<Classroom>? = null,
) : Parcelable
