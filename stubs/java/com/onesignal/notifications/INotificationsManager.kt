// Stand-in for the OneSignal push SDK's notifications manager (com.onesignal:OneSignal 5.x).
package com.onesignal.notifications

interface INotificationsManager {
    fun addClickListener(listener: INotificationClickListener)
}
