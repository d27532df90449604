/*
 * Builds one purchase analytics event from the caller's data; the tickets go in as the bundles the
 * caller built, so each item's fields are whatever it put in.
 */
package purchasecoordinator

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports a ticket purchase to analytics: its currency, its tickets and its payment.
 */
class TicketsCoordinator(private val context: Context) {
    fun onPurchaseSuccess(currency: String, tickets: List<Bundle>, paymentId: String) {
        FirebaseAnalytics.getInstance(context).logEvent(
            "purchase",
            Bundle().apply {
                putString("currency", currency)
                // The payment id is sent as the event's transaction id.
                putString("transaction_id", paymentId)
                putParcelableArray("items", tickets.toTypedArray())
            },
        )
    }
}
