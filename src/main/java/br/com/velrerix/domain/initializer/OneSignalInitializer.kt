/*
 * Starts the push SDK in the background, using the OneSignal app id taken from the session's
 * sub-group. Nothing happens if there is no sub-group, if the SDK already reports an id, or if the
 * sub-group has no app id. The click listener is handed this instance so it can later start
 * activities with the same context.
 */
package br.com.velrerix.domain.initializer

import android.content.Context
import br.com.velrerix.presentation.base.extensions.getOneSignalId
import br.com.velrerix.presentation.base.extensions.setSupportedLanguage
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.SessionManager
import java.util.Locale

class OneSignalInitializer(val context: Context) {
    fun initialize() {
        val instance = SessionManager.getInstance()
        val group = SessionManager.getInstance().subGroup
        val initValues = OneSignal.getOneSignalId()

        // Both checks must pass: a sub-group must exist and getOneSignalId must return null.
        if (group != null && initValues == null) {
            instance.subGroup?.onesignalAppId?.let { groupId ->
                CoroutineScope(Dispatchers.IO).launch {
                    // initWithContext runs first because the log level, consent, language and
                    // listener calls all act on the SDK it sets up.
                    OneSignal.initWithContext(context, groupId)
                    OneSignal.Debug.logLevel = LogLevel.ERROR
                    OneSignal.consentGiven = true

                    val state = OneSignal.User
                    val language = Locale.getDefault().language
                    // The device's current locale language, for example "pt", is sent to the user
                    // record.
                    state.setSupportedLanguage(language)

                    OneSignal.Notifications.addClickListener(NotificationClickListener(this@OneSignalInitializer))
                }
            }
        }
    }
}
