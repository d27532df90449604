package br.com.velrerix.presentation.share

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.di4.StandInBackendRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import pa.ShareUseCase
import session.SessionManager
import share.ShareLinkMapper
import share.ShareTextMapper
import sharing.ShareContent

@RunWith(RobolectricTestRunner::class)
class ShareContentTest {
    @get:Rule
    val standIn = StandInBackendRule()

    @Test
    fun sharingAsksTheBackendForALinkAndFailsAsAnHttpError() = runBlocking {
        // as app.di3's createShareRepository builds it
        val share = ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.ShareService::class.java)), ShareLinkMapper(), ShareTextMapper()))
        val content = ShareContent(2, null, "news", null, "Mission trip")
        assertEquals(Result.Error(Result.Error.Type.HTTP, code = 401), share(content))

        // Storing a key in the session is what turns the second call into a success.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        val shared = (share(content) as Result.Success).data
        // Only the link changes, and every other field of the content comes back as given.
        assertEquals(ShareContent(2, "https://share.example.org/1", "news", null, "Mission trip"), shared)
    }
}
