/*
 * Reads and writes typed Parcelable lists in a Bundle, converting between List and the ArrayList
 * the Bundle API requires.
 */
package app.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

fun <T: Parcelable> Bundle.getParcelableList(key: String, clazz: Class<T>): List<T> {
    // API 33 added the class-typed getter and older releases use the deprecated one; either way a
    // missing key gives an empty list.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, clazz)?.toList() ?: listOf()
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList<T>(key)?.toList() ?: listOf()
    }
}

fun <T: Parcelable> Bundle.putParcelableList(key: String, list: List<T>) {
    this.putParcelableArrayList(key, ArrayList(list))
}
