// Stand-in for the OneSignal push SDK's notification (com.onesignal:OneSignal 5.x).
package com.onesignal.notifications

interface INotification {
    /** The URL the notification opens when tapped, if it has one. */
    val launchURL: String?
}
