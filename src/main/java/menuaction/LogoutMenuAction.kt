/*
 * Reaches the app object through the application context, which must be VelreRixApp, and calls its
 * restartApp.
 */
package menuaction

import android.content.Context
import br.com.velrerix.VelreRixApp

/**
 * Signs out: the session is cleared and the app starts again from the splash.
 */
class LogoutMenuAction : MenuAction {
    override fun execute(context: Context, list: List<Any?>, arguments: String?) =
        (context.applicationContext as VelreRixApp).restartApp()
}
