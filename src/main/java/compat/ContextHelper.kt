/*
 * Launches activities from any Context, so services or the application context can start screens
 * too.
 */
package compat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle

object ContextHelper {
    /**
     * Starts the intent from any context; with no app to take it, nothing happens.
     */
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) {
        // Outside an Activity there is no task to join, so Android requires
        // FLAG_ACTIVITY_NEW_TASK; note that the caller's intent object is changed.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent, options)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
