package base

import android.content.Context
import androidx.activity.ComponentActivity
import messages.MessageUtils

/**
 * Finds the activity that hosts a view, for views that need its view models.
 */
class ActivityResolver(private val context: Context) {

    /** Throws when the context belongs to no activity. */
    fun resolveActivity(): ComponentActivity = MessageUtils.findActivity(context) as ComponentActivity
}
