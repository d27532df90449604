/*
 * Tests the feeling notification worker and the two schedulers against a StandInBackend started
 * for each test. Each test gets a fresh Koin context and starts with the shared Room database
 * emptied. The worker is run by calling doWork on hand-built WorkerParameters, so its input type
 * and failures are checked without WorkManager scheduling it. The schedulers enqueue or cancel
 * unique work on a WorkManager whose executor runs tasks inline. Results are read from the posted
 * notifications, the stored configuration and the history rows, which history polls for.
 */
package br.com.velrerix.presentation.feeling

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.di4.networkModule
import app.feeling.FeelingConfigurationEntity
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl
import br.com.velrerix.data.room.feeling.database.FeelingRoomDatabase
import br.com.velrerix.domain.model.feeling.CalroTroStatus
import br.com.velrerix.domain.model.feeling.CalroTroType
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import br.com.velrerix.presentation.feeling.work_manager.BlackListNotificationScheduler
import br.com.velrerix.presentation.feeling.work_manager.DailyNotificationScheduler
import br.com.velrerix.presentation.feeling.work_manager.SendFeelingNotificationWorker
import ca.AppUpdateListener
import ca.HomeCategoryUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FeelingNotificationsTest {
    /**
     * Started in setUp and stopped in tearDown; a test may stop it earlier to make the backend
     * unreachable.
     */
    private lateinit var backend: StandInBackend
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Lazy, so the database is opened only on first use; it is the same singleton that setUp
     * clears.
     */
    private val dao by lazy { FeelingRoomDatabase.getInstance(context).feelingDao() }

    @Before
    fun setUp() {
        // The port argument here is 0, and the address actually used is read back through baseUrl
        // for the Koin properties.
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        SessionManager.init(context)
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // stopKoin in tearDown lets each test start its own context with networkModule and these
        // feeling bindings.
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule, module {
                single { FeelingNotificationManager(context) }
                single { AppUpdateListener(FeelingRemoteDataSourceImpl(get()), dao) }
                single { HomeCategoryUseCase(dao) }
            })
        }
        // the database and WorkManager stay open across the tests of the run
        runBlocking(Dispatchers.IO) { FeelingRoomDatabase.getInstance(context).clearAllTables() }
        // WorkManager.initialize throws once WorkManager is already initialised in the process, so
        // later calls are allowed to fail. The inline executor runs worker tasks on the calling
        // thread.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(Executor { it.run() }).build()) }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Builds WorkerParameters with the given type under DailyNotificationScheduler.TYPE_KEY, a
     * random id and an inline executor, then runs doWork directly and returns its result.
     */
    private fun runWorker(type: String): ListenableWorker.Result {
        val wm = WorkManagerImpl.getInstance(context)
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString(DailyNotificationScheduler.TYPE_KEY, type).build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, Executor { it.run() }, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor),
        )
        return SendFeelingNotificationWorker(context, params).doWork()
    }

    /**
     * Polls up to 100 times at 20 ms for at least size history rows, since rows may be written
     * after the worker returns. After about two seconds it returns whatever rows exist.
     */
    private fun history(size: Int) = runBlocking {
        repeat(100) { if (dao.getAllHistory().size >= size) return@runBlocking dao.getAllHistory(); Thread.sleep(20) }
        dao.getAllHistory()
    }

    @Test
    fun workerNotifiesSyncsTheConfigurationAndRecordsIt() {
        // With no user saved in the session, the black-list run fails.
        assertTrue(runWorker("br.com.velrerix.feeling_notification_worker_type_black_list") is ListenableWorker.Result.Failure)

        SessionManager.getInstance().saveUser(BasicUserPerson(id = 1))
        // Once a user is saved, the same run succeeds and posts one notification.
        assertTrue(runWorker("br.com.velrerix.feeling_notification_worker_type_black_list") is ListenableWorker.Result.Success)
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        // The run also syncs the backend's feeling configuration into the database: enabled, 7, 30
        // and 45.
        val configuration = runBlocking(Dispatchers.IO) { dao.getConfiguration()!! }
        assertEquals(listOf(true, 7L, 30L, 45L), listOf(configuration.feelingModuleEnabled, configuration.notificationFrequency,
            configuration.putInBlacklistAfter, configuration.sendRecoveryMessageAfter))
        // The successful run is recorded as one BLACKLIST row with SUCCESS.
        assertEquals(listOf(CalroTroType.BLACKLIST to CalroTroStatus.SUCCESS), history(1).map { it.type to it.status })

        backend.stop()
        // With the backend stopped, a run with an empty type fails and adds a RECURRENT row with
        // ERROR; the set comparison ignores row order.
        assertTrue(runWorker("") is ListenableWorker.Result.Failure)
        assertEquals(setOf(CalroTroType.BLACKLIST to CalroTroStatus.SUCCESS, CalroTroType.RECURRENT to CalroTroStatus.ERROR),
            history(2).map { it.type to it.status }.toSet())
    }

    @Test
    fun schedulersFollowTheStoredConfiguration() = runBlocking {
        val workManager = WorkManager.getInstance(context)
        // Each scheduler gets its own HomeCategoryUseCase over the same DAO, so both read the
        // configuration inserted next.
        val daily = DailyNotificationScheduler(dao, HomeCategoryUseCase(dao), context)
        val blackList = BlackListNotificationScheduler(dao, HomeCategoryUseCase(dao), context)
        dao.insertConfiguration(FeelingConfigurationEntity(1, true, 7, 30, 45, null))
        // Both schedulers run on the IO dispatcher, one after the other.
        withContext(Dispatchers.IO) { daily.scheduleNow(); blackList.scheduleNow() }
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork(DailyNotificationScheduler.WORK_NAME).get().single().state)
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork(BlackListNotificationScheduler.WORK_NAME).get().single().state)
        // For each LOADING row, the gap in milliseconds between its notification date and its next
        // one.
        val next = dao.getAllHistory().filter { it.status == CalroTroStatus.LOADING }.associate { it.type to (it.nextNotificationDate!!.time - it.notificationDate.time) }
        // An enabled configuration of 7, 30 and 45 gives RECURRENT a 7-day gap and BLACKLIST a
        // 45-day gap.
        assertEquals(mapOf(CalroTroType.RECURRENT to TimeUnit.DAYS.toMillis(7), CalroTroType.BLACKLIST to TimeUnit.DAYS.toMillis(45)), next)

        // The same configuration with the flag set false makes both schedulers cancel their unique
        // work.
        dao.insertConfiguration(FeelingConfigurationEntity(1, false, 7, 30, 45, null))
        withContext(Dispatchers.IO) { daily.scheduleNow(); blackList.scheduleNow() }
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork(DailyNotificationScheduler.WORK_NAME).get().single().state)
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork(BlackListNotificationScheduler.WORK_NAME).get().single().state)
        // Cancelling neither adds nor removes LOADING rows: the two from the first scheduling
        // remain.
        assertEquals(2, dao.getAllHistory().count { it.status == CalroTroStatus.LOADING })
    }
}
