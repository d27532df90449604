/*
 * Collects parameters in one Bundle through put calls that return the same event for chaining,
 * then hands that bundle to Firebase Analytics under the name given to send.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * One analytics event: its parameters are collected first, then [send] logs it under a name.
 */
class AnalyticsEvent {
    private val params = Bundle()

    fun putString(key: String, value: String?) = apply { params.putString(key, value) }

    fun putInt(key: String, value: Int) = apply { params.putInt(key, value) }

    fun send(context: Context, name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }
}
