package br.com.velrerix.domain.model.member_profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A note about a pending alteration, from the member or the church.
 */
@Parcelize
data class Observation(
    val id: String?,
    val text: String?,
    val timestamp: String?,
) : Parcelable
