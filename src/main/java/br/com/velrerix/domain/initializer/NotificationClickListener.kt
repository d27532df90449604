/*
 * Sends a tapped push notification to the right screen. onClick gets a URL from the notification's
 * payload. A non-blank URL with a logged-in user opens in whatever app handles it. Any other case
 * restarts the app at SplashActivity and passes the URL along, even when it is blank. Both paths
 * start activities from the initializer's context.
 */
package br.com.velrerix.domain.initializer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import br.com.velrerix.activities.SplashActivity
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import notification.NotificationLinkParser
import session.SessionManager

class NotificationClickListener(
    private val initializer: OneSignalInitializer
): INotificationClickListener {
    override fun onClick(event: INotificationClickEvent) {
        val url = NotificationLinkParser().parseLink(event.notification)

        // A logged-in user with a link opens it directly; otherwise the splash screen
        // receives the link and handles it.
        if (url.isNotBlank() && SessionManager.getInstance().user != null) {
            // The context is not an Activity, so NEW_TASK is required; CLEAR_TASK, which only
            // works with NEW_TASK, removes the existing task first.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = (
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }

            // When no installed app can handle the URI, the tap does nothing rather than crashing.
            try {
                initializer.context.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                // ignore
            }
        } else {
            // start splash activity to handle the deep link
            val intent = Intent.makeRestartActivityTask(
                Intent(initializer.context, SplashActivity::class.java).component
            )
            // The splash screen reads the link back under this exact key, so the key must match
            // there.
            intent.putExtra("DEEP_LINK_URI", url)
            initializer.context.startActivity(intent)
        }
    }
}
