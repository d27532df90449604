/*
 * Records a kid's visits as pairs of checks, each nullable and Parcelable so it can travel in a
 * Bundle.
 */
package br.com.velrerix.domain.model.kids

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One visit of a kid: its check-in and, once taken home, its check-out.
 */
@Parcelize
data class ClassroomHistory(val checkIn: ClassroomCheck? = null, val checkOut: ClassroomCheck? = null) : Parcelable

/**
 * One check event: its status text, when it was validated, and the classroom it was in.
 */
@Parcelize
data class ClassroomCheck(
    val id: Int? = null,
    val status: String? = null,
    val validatedDatetime: String? = null,
    val classroom: Classroom? = null,
) : Parcelable
