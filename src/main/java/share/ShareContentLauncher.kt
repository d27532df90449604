/*
 * Builds a plain-text send intent and wraps it in a chooser titled with the share_app_title
 * string.
 */
package share

import android.content.Context
import android.content.Intent
import br.com.velrerix.R.string as StringIds
import sharing.ShareContent

/**
 * Opens the system's share sheet with the shared content's title and the link the backend made.
 */
class ShareContentLauncher(private val context: Context, private val content: ShareContent) {
    /** [extra] (an event's place) goes after the link when there is one. */
    fun share(extra: String) = launch(extra)

    /**
     * JvmOverloads also gives Java callers a launch that takes no argument.
     */
    @JvmOverloads
    fun launch(extra: String = "") {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // A null title or link and a blank extra are dropped, and the rest are joined with
            // newlines; title "Retreat", a link L and extra "" give "Retreat\nL".
            putExtra(Intent.EXTRA_TEXT, listOfNotNull(content.title, content.link, extra.ifBlank { null }).joinToString("\n"))
        }
        context.startActivity(Intent.createChooser(send, context.getString(StringIds.share_app_title)))
    }
}
