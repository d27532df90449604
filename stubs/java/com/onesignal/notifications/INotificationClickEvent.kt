// Stand-in for the OneSignal push SDK's click event (com.onesignal:OneSignal 5.x).
package com.onesignal.notifications

interface INotificationClickEvent {
    val notification: INotification
}
