/*
 * Describes who may take a kid: the relative's own contact data and, when the relative is a
 * member, the member's id, name and photo. Every field is nullable and Parcelable so it can be
 * passed in a Bundle.
 */
package br.com.velrerix.domain.model.kids

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A relative who may take a kid; [member] is set when the relative is a member of the church.
 */
@Parcelize
data class Guardian(
    val id: Int? = null,
    val resourceUri: String? = null,
    val fullName: String? = null,
    val kinship: Kinship? = null,
    val cpf: String? = null,
    val email: String? = null,
    val cellphone: String? = null,
    val countryCode: String? = null,
    val isMain: Boolean? = null,
    val member: GuardianMember? = null,
) : Parcelable

/**
 * Links a guardian to a member: the member id plus the person's display data.
 */
@Parcelize
data class GuardianMember(val id: Int? = null, val basicUserPerson: GuardianPerson? = null) : Parcelable

/**
 * The name and photo the member record holds.
 */
@Parcelize
data class GuardianPerson(val fullName: String? = null, val photo: String? = null) : Parcelable
