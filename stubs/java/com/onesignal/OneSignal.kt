// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not
// serve. Only the members the app calls; it sends and receives no push messages.
package com.onesignal

import android.content.Context
import com.onesignal.debug.IDebugManager
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationsManager
import com.onesignal.user.IUserManager

object OneSignal {
    private var appId: String? = null

    /** The user; like the SDK, it can't be read before [initWithContext]. */
    val User: IUserManager = object : IUserManager {
        private var language: String? = null
        override val onesignalId: String
            get() = if (appId != null) "" else throw IllegalStateException("initWithContext was not called")

        override fun setLanguage(value: String) {
            language = value
        }
    }

    val Debug: IDebugManager = object : IDebugManager {
        override var logLevel: LogLevel = LogLevel.WARN
    }

    val Notifications: INotificationsManager = object : INotificationsManager {
        private val listeners = mutableListOf<INotificationClickListener>()
        // Listeners are stored but never called, since this stub receives no notifications.
        override fun addClickListener(listener: INotificationClickListener) {
            listeners += listener
        }
    }

    var consentGiven: Boolean = false

    /**
     * The context is ignored; only appId is kept.
     */
    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
    }
}
