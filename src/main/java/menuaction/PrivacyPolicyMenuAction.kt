/*
 * Opens the arguments as a URI through an ACTION_VIEW intent.
 */
package menuaction

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the privacy policy page that the item's arguments give, in the browser.
 */
class PrivacyPolicyMenuAction : MenuAction {
    override fun execute(context: Context, list: List<Any?>, arguments: String?) {
        // Null arguments do nothing; if no app can handle the link, startActivity throws
        // ActivityNotFoundException.
        arguments?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }
}
