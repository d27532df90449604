// Stand-in for the OneSignal push SDK's user manager (com.onesignal:OneSignal 5.x).
package com.onesignal.user

interface IUserManager {
    val onesignalId: String
    fun setLanguage(value: String)
}
