/*
 * Parcelize generates the parcel code from the constructor's properties, so the card list travels
 * through KidCardUI's own parcel code.
 */
package br.com.velrerix.presentation.kids.screens.qr_code.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the QR code screen shows: the code, the kids it stands for and the texts of a check-in or a
 * check-out. [checkedIn] tells a check-in, whose dialog offers to go on to the check-out.
 */
@Parcelize
data class QrCodeUI(
    val code: String,
    val cardsUI: List<KidCardUI>,
    val title: String,
    val subtitle: String,
    val label: String,
    val successTitle: String,
    val successText: String,
    val buttonLabel: String,
    val checkedIn: Boolean = true,
) : Parcelable {
    /**
     * These getters have no backing field and only rename constructor values, so they stay out of
     * the parcel, equals and copy.
     */
    val screenTitle get() = buttonLabel
    val name get() = label
    val kids get() = cardsUI
    val dialogTitle get() = successTitle
    val dialogMessage get() = successText
}
