package share

import android.content.Context
import android.content.Intent
import br.com.velrerix.R.string as StringIds
import sharing.ShareContent

/**
 * Opens the system's share sheet with the shared content's title and the link the backend made.
 */
class ShareContentLauncher(private val context: Context, private val content: ShareContent) {
    fun launch() {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, listOfNotNull(content.title, content.link).joinToString("\n"))
        }
        context.startActivity(Intent.createChooser(send, context.getString(StringIds.share_app_title)))
    }
}
