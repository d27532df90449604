/*
 * Carries a preach list's type and its optional series id, offset and limit between screens as a
 * Parcelable, and exposes boolean checks on the type. Each nullable Int is written as a presence
 * flag (0 or 1), followed by the value when present. createFromParcel reads the fields back in
 * exactly this order, so writer and reader must change together.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import android.os.Parcel
import android.os.Parcelable

class PreachListParams(
    val type: PreachListType,
    val seriesId: Int? = null,
    val offset: Int? = null,
    val limit: Int? = null,
) : Parcelable {

    val isNotPreachesInsideSeries: Boolean
        get() = type != PreachListType.PREACHES_INSIDE_SERIES

    val isPreachesInsideSeries: Boolean
        get() = type == PreachListType.PREACHES_INSIDE_SERIES

    /**
     * Same test as isPreachesInsideSeries.
     */
    val isPreachesList: Boolean
        get() = type == PreachListType.PREACHES_INSIDE_SERIES

    val isRelatedInsideSeries: Boolean
        get() = type == PreachListType.RELATED_LIST_INSIDE_SERIES

    val isNotHomePreaches: Boolean
        get() = type != PreachListType.HOME_PREACHES

    val isRelatedType: Boolean
        get() = type == PreachListType.RELATED_LIST || type == PreachListType.RELATED_LIST_INSIDE_SERIES

    /**
     * Same test as isRelatedType.
     */
    val isRelatedInSeriesType: Boolean
        get() = type == PreachListType.RELATED_LIST || type == PreachListType.RELATED_LIST_INSIDE_SERIES

    val hasHeader: Boolean
        get() = false

    val hasSeriesPreaches: Boolean
        get() = isPreachesInsideSeries

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is stored by enum name, so reading a name that no longer exists makes valueOf
        // throw.
        dest.writeString(type.name)
        // For example, seriesId 12 is written as 1 then 12, while null is written as a single 0.
        if (seriesId == null) dest.writeInt(0) else dest.apply {
            writeInt(1)
            writeInt(seriesId)
        }
        if (offset == null) dest.writeInt(0) else dest.apply {
            writeInt(1)
            writeInt(offset)
        }
        if (limit == null) dest.writeInt(0) else dest.apply {
            writeInt(1)
            writeInt(limit)
        }
    }

    companion object CREATOR : Parcelable.Creator<PreachListParams> {
        /**
         * Named arguments are evaluated in written order, so each flag read precedes its value
         * read, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = PreachListParams(
            type = PreachListType.valueOf(parcel.readString()!!),
            seriesId = if (parcel.readInt() == 0) null else parcel.readInt(),
            offset = if (parcel.readInt() == 0) null else parcel.readInt(),
            limit = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<PreachListParams?> = arrayOfNulls(size)
    }
}
