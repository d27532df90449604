/*
 * Logs one purchase_error analytics event whose only parameter is the message; the method draws
 * nothing on screen.
 */
package purchasecoordinator

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports a refused ticket purchase to analytics, with the server's message.
 */
class PriceCoordinator(private val context: Context) {
    fun showError(message: String) {
        FirebaseAnalytics.getInstance(context).logEvent("purchase_error", Bundle().apply { putString("message", message) })
    }
}
