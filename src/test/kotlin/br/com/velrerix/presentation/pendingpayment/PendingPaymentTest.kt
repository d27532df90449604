/*
 * Checks GetPendingPaymentStatusUseCase against a backend whose church status is set per test.
 * start copies the shared JSON data into a temporary folder with the app_status value swapped,
 * starts a backend on that copy and wires the use case to Koin's PaymentService. Tests must call
 * start first, because tearDown stops the backend it sets. The use case returns a flow, which each
 * test collects with toList inside runBlocking.
 */
package br.com.velrerix.presentation.pendingpayment

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import br.com.velrerix.data.data_sources.pendingpayment.PaymentRemoteDataSourceImpl
import br.com.velrerix.data.repository.PaymentRepositoryImpl
import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum
import kotlinx.coroutines.flow.toList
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
import payment.GetPendingPaymentStatusUseCase
import pendingpayment.PendingPaymentMapper
import session.SessionManager
import stubs.backend.StandInBackend
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PendingPaymentTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StandInBackend

    private fun start(appStatus: String): GetPendingPaymentStatusUseCase {
        val data = File(folder.root, "data.json")
        // A plain text replace: it takes effect only if the file holds that key and value with
        // exactly that spacing; otherwise the data is copied unchanged.
        data.writeText(File("stubs/backend-data.json").readText().replace("\"app_status\": \"active\"", "\"app_status\": \"$appStatus\""))
        backend = StandInBackend.start(data.toPath(), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
        return GetPendingPaymentStatusUseCase(PaymentRepositoryImpl(PaymentRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.PaymentService::class.java)), PendingPaymentMapper()))
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theChurchStatusComesFromTheBackend() = runBlocking {
        val useCase = start("show_warning")
        // The key is stored after start has initialised SessionManager and before the flow is
        // collected.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        assertEquals(listOf(PendingPaymentAppStatusEnum.SHOWWARNING), useCase().toList().map { it.appStatus })
    }

    @Test
    fun aFailedStatusCallEmitsNoStatusButItsErrorAndUnknownStatusesAreNone() = runBlocking {
        val useCase = start("suspended")
        // the refusal reaches the collector (the splash then goes on), with the server's text
        val refused = runCatching { useCase().toList() }.exceptionOrNull()
        assertEquals(true, refused is java.io.IOException && refused.message!!.contains("authorization"))

        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // Once a key is stored, the status suspended, not one of the known values, maps to NONE.
        assertEquals(listOf(PendingPaymentAppStatusEnum.NONE), useCase().toList().map { it.appStatus })
    }
}
