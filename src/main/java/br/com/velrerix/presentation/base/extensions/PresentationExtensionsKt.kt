package br.com.velrerix.presentation.base.extensions

import android.content.Context
import android.net.Uri
import com.onesignal.OneSignal
import com.onesignal.user.IUserManager
import java.io.File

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

/** A document the system's picker gave back, copied to the cache under its own name (the extension gives its type), or [fallbackName]. */
fun Context.copyToCache(uri: Uri, fallbackName: String): File {
    val copy = File(cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: fallbackName)
    contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
    return copy
}
