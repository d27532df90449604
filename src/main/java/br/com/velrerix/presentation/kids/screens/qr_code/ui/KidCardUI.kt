/*
 * Carries the seven optional texts of one kid card through a hand-written Parcelable.
 * writeToParcel puts them as strings in declaration order, and CREATOR reads them back in that
 * same order into the constructor's positions.
 */
package br.com.velrerix.presentation.kids.screens.qr_code.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * A kid on the QR code screen: who, and the classroom with its hours.
 */
data class KidCardUI(
    val kidName: String? = null,
    val kidPhoto: String? = null,
    val classroomStartHour: String? = null,
    val classroomEndHour: String? = null,
    val classroomName: String? = null,
    val kidResourceUri: String? = null,
    val classroomResourceUri: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Adding or moving a field means changing this list and the readString calls together.
        // writeString takes null and readString returns it, so unset fields stay null.
        listOf(kidName, kidPhoto, classroomStartHour, classroomEndHour, classroomName, kidResourceUri, classroomResourceUri)
            .forEach { dest.writeString(it) }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field of KidCardUI, which is where Android looks for it
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KidCardUI> =
            object : Parcelable.Creator<KidCardUI> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    KidCardUI(readString(), readString(), readString(), readString(), readString(), readString(), readString())
                }

                override fun newArray(size: Int) = arrayOfNulls<KidCardUI>(size)
            }
    }
}
