/*
 * Row model for the material list, made Parcelable so it can be passed to the detail screen.
 * writeToParcel and createFromParcel must handle the fields in the same order, or values land in
 * the wrong properties. isCurrent is written as an int, 1 or 0, and read back as non-zero.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.os.Parcel
import android.os.Parcelable

data class MaterialCellUI(
    val id: Long,
    val title: String,
    val subtitle: String,
    val text: String?,
    val fileUri: String?,
    val reference: String,
    val fileName: String,
    val isCurrent: Boolean = false
) : Parcelable {

    fun lastUriSegment(): String? {
        // For "docs/a/report.pdf" this returns "report.pdf". A value without a slash comes back
        // whole, and a null fileUri gives null.
        return fileUri?.substringAfterLast("/")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(text)
        dest.writeString(fileUri)
        dest.writeString(reference)
        dest.writeString(fileName)
        dest.writeInt(if (isCurrent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaterialCellUI> {
        /**
         * title, subtitle, reference and fileName are asserted non-null on read and throw if a
         * null was written. text and fileUri may be null.
         */
        override fun createFromParcel(parcel: Parcel): MaterialCellUI {
            return MaterialCellUI(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MaterialCellUI?> {
            return arrayOfNulls(size)
        }
    }

}
