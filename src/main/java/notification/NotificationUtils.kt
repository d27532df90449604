package notification

import android.app.Activity
import android.content.Intent
import feeling.FeelingButtonListener
import feeling.handleFeelingNotification

/**
 * What a tapped notification asks of the home screen it opens.
 */
object NotificationUtils {
    /** The feeling notification's flag opens the feeling check-in on a home that shows it. */
    @JvmStatic
    fun handleAction(activity: Activity, intent: Intent) {
        (activity as? FeelingButtonListener)?.handleFeelingNotification(intent)
    }
}
