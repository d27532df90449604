/*
 * Exposes the process-wide SessionManager through Koin, so injected screens share one instance.
 */
package modules

import org.koin.core.module.Module
import org.koin.dsl.module
import session.SessionManager

// The app-wide helpers that screens take from the container.
object UtilModules {
    fun getModule(): Module = module {
        single { SessionManager.getInstance() }
    }
}
