/*
 * Launches the system dialer for a phone number.
 */
package phone

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the phone's dialer with a number filled in; the user places the call.
 */
class PhoneDialer(private val context: Context) {
    fun dial(phone: String) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the dialer.
        // ACTION_DIAL needs no call permission.
        context.startActivity(
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** A blank number opens nothing. */
    fun open(phone: String?) {
        // Null, empty and whitespace-only numbers are skipped, because dial itself checks nothing.
        if (!phone.isNullOrBlank()) dial(phone)
    }
}
