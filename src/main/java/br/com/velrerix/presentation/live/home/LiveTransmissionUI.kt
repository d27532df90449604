/*
 * Parcelable display model of a live transmission, with day and month held as separate strings.
 */
package br.com.velrerix.presentation.live.home

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTransmissionUI(
    val id: Long,
    val title: String,
    val subtitle: String,
    val description: String,
    val day: String,
    val month: String,
    val smallGroups: List<Serializable>?
) : Parcelable
