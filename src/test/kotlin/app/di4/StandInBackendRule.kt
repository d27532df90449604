/*
 * Does for each test what NetworkModuleTest's setUp and tearDown do, except that it loads no Koin
 * properties file, so api.base.url comes only from the backend. before() starts the backend, then
 * the session, then Koin; after() stops Koin first and then the backend.
 */
package app.di4

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Paths
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import session.SessionManager
import stubs.backend.StandInBackend

/** Per test: the stand-in backend on a free port, the session, and Koin's network module pointed at it. */
class StandInBackendRule : ExternalResource() {
    private lateinit var backend: StandInBackend

    override fun before() {
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
    }

    override fun after() {
        stopKoin()
        backend.stop()
    }
}
