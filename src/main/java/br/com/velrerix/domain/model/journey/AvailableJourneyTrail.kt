package br.com.velrerix.domain.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A trail the member may start; it travels to the detail screen through the back stack's saved
 * state, hence Parcelable.
 */
@Parcelize
data class AvailableJourneyTrail(
    val id: Long,
    val name: String,
    val regional: String?,
    val resourceUri: String,
    val subgroup: String?,
    val tertiaryGroup: String?,
    val thumbnail: String?,
    val totalStages: Int,
    val description: String,
) : Parcelable
