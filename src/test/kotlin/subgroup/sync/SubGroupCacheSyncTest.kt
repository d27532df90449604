/*
 * Robolectric tests of SubGroupCacheSync, which refreshes the session's subgroup from the backend
 * when subgroup events arrive. setUp starts a StandInBackend on stubs/backend-data.json,
 * initialises SessionManager and starts Koin with networkModule aimed at the backend. The sync is
 * built with a lambda that counts how often it starts its follow-up work. onEventAsync is called
 * directly here, and the assertions right after each call expect its work to be finished by then.
 */
package subgroup.sync

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import br.com.velrerix.models.SubGroup
import events.SubgroupChangedEvent
import events.SubgroupSyncEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SubGroupCacheSyncTest {
    private lateinit var backend: StandInBackend
    private var started = 0
    private val sync = SubGroupCacheSync { started++ }
    private val session get() = SessionManager.getInstance()

    @Before
    fun setUp() {
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theSubgroupIsRefetchedOnlyAfterTwoHours() {
        session.subGroup = SubGroup(1, name = "Cached")
        sync.onEventAsync(SubgroupChangedEvent())
        assertEquals("Cached", session.subGroup?.name)

        // 121 minutes ago is just past the two-hour limit, so this event fetches, and the name
        // then comes from the backend data.
        session.putLong("PREFERENCES_SUBGROUP_LAST_TIME_CACHE", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(121))
        sync.onEventAsync(SubgroupChangedEvent())
        assertEquals("Example Church", session.subGroup?.name)
        // The counter reaches 2 over two changed events, so it counts even when the cached
        // subgroup is kept.
        assertEquals(2, started)
    }

    @Test
    fun aCleanedCacheIsFetchedAndAFailedFetchStartsNothing() {
        session.subGroup = SubGroup(1, name = "Cached")
        sync.onEventAsync(SubgroupSyncEvent())
        // After a sync event, the changed event fetches even though the cache was just written.
        sync.onEventAsync(SubgroupChangedEvent())
        assertEquals("Example Church", session.subGroup?.name)

        session.subGroup = null
        backend.stop()
        sync.onEventAsync(SubgroupChangedEvent())
        assertEquals(null, session.subGroup)
        // The failed fetch leaves the subgroup null and starts nothing, so the single start
        // counted is the earlier fetch.
        assertEquals(1, started)
    }
}
