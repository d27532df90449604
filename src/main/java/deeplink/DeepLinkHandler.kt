/*
 * Resolves the link among this app's own activities only, then either starts the match or runs the
 * fallback.
 */
package deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Opens the app's screen that takes [uri] (a news link opens the news detail, for one); a link no
 * other screen takes runs [fallback] instead. No link, nothing to do.
 */
class DeepLinkHandler(
    private val activity: Activity,
    private val uri: Uri?,
    private val fallback: View.OnClickListener,
) {
    fun handle() {
        val link = uri ?: return
        // setPackage limits resolution to this app, so the link never opens a browser or another
        // app.
        val intent = Intent(Intent.ACTION_VIEW, link).setPackage(activity.packageName)
        val target = intent.resolveActivity(activity.packageManager)
        // No handler, or a handler that is this very activity, both go to the fallback, which gets
        // the window's decor view as its clicked view.
        if (target == null || target.className == activity.javaClass.name) {
            fallback.onClick(activity.window.decorView)
        } else {
            activity.startActivity(intent)
        }
    }
}
