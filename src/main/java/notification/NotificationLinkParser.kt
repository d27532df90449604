/*
 * Reads the launch link from a OneSignal notification.
 */
package notification

import com.onesignal.notifications.INotification

/**
 * The link a tapped push notification carries: its launch URL, or "" when it has none.
 */
class NotificationLinkParser {
    /**
     * A null launchURL becomes an empty string, so the result is never null.
     */
    fun parseLink(notification: INotification): String = notification.launchURL.orEmpty()
}
