/*
 * Runs GetSubgroupByCodeUseCase against StandInBackend through the real GroupService from
 * networkModule. setUp starts the backend on a free port, initializes SessionManager, starts Koin
 * with the backend URL and registers this test on the default EventBus. onChanged then counts each
 * SubgroupChangedEvent in changes. tearDown undoes these steps in reverse order. The test checks
 * that a failed lookup leaves the session and the count alone, and that a found code sets both.
 */
package br.com.velrerix.domain.usecase.subgroup

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import app.subgroup.mapper.SubgroupMapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.repository.SubgroupRepositoryImpl
import events.SubgroupChangedEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class GetSubgroupByCodeUseCaseTest {
    private lateinit var backend: StandInBackend
    /**
     * JUnit makes a new instance for each test, so the count starts at 0.
     */
    private var changes = 0

    @Subscribe
    fun onChanged(event: SubgroupChangedEvent) { changes++ }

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
        // EventBus needs at least one @Subscribe method on the class to register it, and onChanged
        // is that method. Unregistering in tearDown stops the default bus from holding this
        // instance.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        stopKoin()
        backend.stop()
    }

    @Test
    fun aKnownCodeBecomesTheSessionSubgroupAndAnUnknownOneChangesNothing() = runBlocking {
        val useCase = GetSubgroupByCodeUseCase(SubgroupRepositoryImpl(get(GroupService::class.java), SubgroupMapper()))

        // The unknown code comes first, so the null subgroup and the zero count show that it left
        // nothing behind.
        assertEquals(Result.Error.Type.GENERIC, (useCase("NOPE") as Result.Error).type)
        assertNull(SessionManager.getInstance().subGroup)
        assertEquals(0, changes)

        // The successful lookup both sets the session's subgroup and posts exactly one event.
        assertEquals("Example Church", (useCase("EXAMPLE") as Result.Success).data.name)
        assertEquals("EXAMPLE", SessionManager.getInstance().subGroup?.code)
        assertEquals(1, changes)
    }
}
