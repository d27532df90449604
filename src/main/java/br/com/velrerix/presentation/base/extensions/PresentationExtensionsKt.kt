package br.com.velrerix.presentation.base.extensions

import com.onesignal.OneSignal
import com.onesignal.user.IUserManager

/**
 * Returns null instead of throwing when the id cannot be read.
 */
fun OneSignal.getOneSignalId() = try {
    OneSignal.User.onesignalId
} catch (e: Exception) {
    null
}

fun IUserManager.setSupportedLanguage(language: String) {
    // Any language other than pt, es or en falls back to pt.
    setLanguage(language.takeIf { listOf("pt", "es", "en").contains(it) } ?: "pt")
}
