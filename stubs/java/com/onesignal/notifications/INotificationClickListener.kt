// Stand-in for the OneSignal push SDK's click listener (com.onesignal:OneSignal 5.x).
package com.onesignal.notifications

interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}
