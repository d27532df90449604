/*
 * Sends debug messages to Logcat under one fixed tag, callable statically from Java.
 */
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("VelreRix", message)
    }
}
