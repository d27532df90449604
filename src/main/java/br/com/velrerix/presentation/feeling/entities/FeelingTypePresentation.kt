/*
 * Maps each feeling to a drawable and a string resource id and lets the value travel in a Parcel
 * by name. writeToParcel stores only the constant's name, and CREATOR reads it back through
 * valueOf. Renaming a constant therefore breaks reading of parcels written with the old name,
 * while fromName gives a lenient lookup for stored names.
 */
package br.com.velrerix.presentation.feeling.entities

import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.string as StringIds

enum class FeelingTypePresentation(val image: Int, val textResourceId: Int) :
    Parcelable {
    ALONE(DrawableIds.feeling_alone_icon, StringIds.feeling_alone),
    BLESSED(DrawableIds.feeling_blessed_icon, StringIds.feeling_blessed),
    DISTRESSED(DrawableIds.feeling_distressed_icon, StringIds.feeling_distressed),
    HAPPY(DrawableIds.feeling_happy_icon, StringIds.feeling_happy),
    SAD(DrawableIds.feeling_sad_icon, StringIds.feeling_sad),
    SICK(DrawableIds.feeling_sick_icon, StringIds.feeling_sick),
    CAREFUL(DrawableIds.feeling_taken_care_icon, StringIds.feeling_taken_care),
    THANKFUL(DrawableIds.feeling_thankful_icon, StringIds.feeling_thankful),
    FAITHLESSNESS(DrawableIds.feeling_with_little_faith_icon, StringIds.feeling_with_little_faith);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeelingTypePresentation> =
            object : Parcelable.Creator<FeelingTypePresentation> {
                override fun createFromParcel(parcel: Parcel): FeelingTypePresentation =
                    FeelingTypePresentation.valueOf(parcel.readString() as String)

                override fun newArray(size: Int): Array<FeelingTypePresentation?> =
                    arrayOfNulls(size)
            }

        // Case-insensitive lookup; unknown or null names fall back to HAPPY
        fun fromName(name: String?): FeelingTypePresentation {
            // For example, "sad" or "Sad" returns SAD, while "angry" returns HAPPY.
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: HAPPY
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
