/*
 * Three small openers wrap a Context and each starts one activity for a contact value.
 * WhatsappOpener builds a wa.me link and goes through UrlOpener.
 */
package intents

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The apps an event's contacts open: the browser for a link, WhatsApp for a number, the mail app
 * for an address. A blank value opens nothing.
 */
class UrlOpener(private val context: Context) {
    fun open(url: String?) {
        if (url.isNullOrBlank()) return
        val full = if (url.startsWith("http")) url else "https://$url"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(full)))
    }
}

class WhatsappOpener(private val context: Context) {
    fun open(phone: String?) {
        if (phone.isNullOrBlank()) return
        // Every non-digit is stripped, so a plus sign, spaces and brackets are removed before the
        // number goes into the link.
        UrlOpener(context).open("https://wa.me/${phone.filter { it.isDigit() }}")
    }
}

class EmailSender(private val context: Context) {
    fun open(email: String?) {
        if (email.isNullOrBlank()) return
        // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email.
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }
}
