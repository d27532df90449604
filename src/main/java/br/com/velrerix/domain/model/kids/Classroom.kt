/*
 * A kids classroom in which every field may be absent; it is Parcelable so it can be put in a
 * Bundle.
 */
package br.com.velrerix.domain.model.kids

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A kids classroom (a tertiary group of the church) and the ages it takes.
 */
@Parcelize
data class Classroom(
    val id: Int? = null,
    val resourceUri: String? = null,
    val name: String? = null,
    val title: String? = null,
    val color: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val minAge: Int? = null,
    val maxAge: Int? = null,
    val ageUnit: KidsClassroomAgeUnit? = null,
) : Parcelable

/**
 * The unit of minAge and maxAge: minAge 18 and maxAge 36 with MONTH mean 18 and 36 months.
 */
enum class KidsClassroomAgeUnit { MONTH, YEAR }
