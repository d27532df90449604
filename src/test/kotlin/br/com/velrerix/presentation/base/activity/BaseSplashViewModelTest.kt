package br.com.velrerix.presentation.base.activity

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import app.ui.ProcessingState
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.pendingpayment.PaymentRemoteDataSourceImpl
import br.com.velrerix.data.repository.PaymentRepositoryImpl
import br.com.velrerix.data.room.feeling.database.FeelingRoomDatabase
import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum
import ca.AppUpdateListener
import feeling.HomeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.GetPendingPaymentStatusUseCase
import payment.PendingPaymentStatus
import pendingpayment.PendingPaymentMapper
import session.SessionManager
import stubs.backend.StandInBackend
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BaseSplashViewModelTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StandInBackend
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theSplashAsksTheChurchStatusAndKeepsTheFeelingConfiguration() {
        val data = File(folder.root, "data.json")
        data.writeText(File("stubs/backend-data.json").readText().replace("\"app_status\": \"active\"", "\"app_status\": \"logout\""))
        backend = StandInBackend.start(data.toPath(), 0)
        SessionManager.init(context)
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
        val dao = FeelingRoomDatabase.getInstance(context).feelingDao()
        fun stored() = runBlocking(Dispatchers.IO) { dao.configuration }
        val viewModel = BaseSplashViewModel(
            true,
            GetPendingPaymentStatusUseCase(PaymentRepositoryImpl(PaymentRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.PaymentService::class.java)), PendingPaymentMapper())),
            HomeUseCase(AppUpdateListener(FeelingRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.FeelingService::class.java)), dao), dao),
        )

        val end = System.currentTimeMillis() + 10_000
        while ((viewModel.pendingPaymentState.value !is ProcessingState.Processed || stored() == null) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(ProcessingState.Processed(PendingPaymentStatus(PendingPaymentAppStatusEnum.LOGOUT)), viewModel.pendingPaymentState.value)
        assertEquals(true, stored().feelingModuleEnabled)
    }
}
