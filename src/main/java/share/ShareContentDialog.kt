/*
 * Shows no dialog of its own: both methods hand the content to ShareContentLauncher, which opens
 * the chooser, with no extra text.
 */
package share

import android.app.Activity
import sharing.ShareContent

/**
 * Shares a content that the backend gave a link for, through the system's share sheet; a donation
 * goes out the same way.
 */
class ShareContentDialog(private val activity: Activity, private val content: ShareContent) {
    fun share() = ShareContentLauncher(activity, content).launch()

    fun shareDonation() = share()
}
