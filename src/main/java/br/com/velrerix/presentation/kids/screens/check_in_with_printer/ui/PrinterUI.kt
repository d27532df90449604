/*
 * Carries the kid cards and a map of string pairs across a Parcel, so they can travel in a Bundle
 * or Intent. writeToParcel writes a count and then each card, and then a count and then each key
 * and value. createFromParcel reads the same values back in exactly that order. Any change to one
 * side must be made to the other, or every later read will be shifted.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import java.util.ArrayList
import java.util.LinkedHashMap

data class PrinterUI(
    val cardsUI: List<KidCardUI>,
    val kidAndClassroomResourceUri: Map<String, String>,
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            // The size goes first so the reader knows how many cards to rebuild; two cards write
            // 2, then card one, then card two.
            writeInt(cardsUI.size)
            cardsUI.forEach { it.writeToParcel(this, flags) }
            writeInt(kidAndClassroomResourceUri.size)
            // Each entry is written as its key and then its value, so a map with two entries
            // writes 2, k1, v1, k2, v2.
            kidAndClassroomResourceUri.forEach { (kid, classroom) ->
                writeString(kid)
                writeString(classroom)
            }
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterUI> =
            object : Parcelable.Creator<PrinterUI> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): PrinterUI {
                    with(parcel) {
                        val cardsSize = readInt()
                        val cards = ArrayList<KidCardUI>(cardsSize)

                        repeat(cardsSize) {
                            cards.add(KidCardUI.CREATOR.createFromParcel(this))
                        }
                        val mapSize = readInt()
                        // A LinkedHashMap keeps the entries in the order they were written.
                        val map = LinkedHashMap<String?, String?>(mapSize)
                        repeat(mapSize) {
                            // Kotlin evaluates the index before the assigned value, so the key is
                            // read first and the value second, matching the write order.
                            map[readString()] = readString()
                        }
                        return PrinterUI(cards, map as Map<String, String>)
                    }
                }

                override fun newArray(size: Int): Array<PrinterUI?> = arrayOfNulls(size)
            }
    }
}
