/*
 * Member of a cell, holding contact details and links. @Parcelize generates the parcel code, so
 * members can be passed between Android components.
 */
package br.com.velrerix.domain.model.cell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The phone, email and photo may be null.
 */
@Parcelize
data class CellMember(
    val id: Long,
    val membershipId: Long,
    val name: String,
    val cellphone: String?,
    val email: String?,
    val photo: String?,
    val hasWhatsApp: Boolean,
    val resourceUri: String,
    val membershipUri: String,
    val acceptedJesus: Boolean
) : Parcelable
