/*
 * Creates a fresh UrlOpener from the given context on each call and passes it the url.
 */
package ui

import android.content.Context
import intents.UrlOpener

/** Opens an event's outside subscription page, where the subscription is taken. */
object SubscriptionOpener {
    fun open(context: Context, url: String, title: String) = UrlOpener(context).open(url)
}
