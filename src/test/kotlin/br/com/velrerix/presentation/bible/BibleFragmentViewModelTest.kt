/*
 * Tests BibleFragmentViewModel with ShareUseCase wired to StandInBackend's share service. The
 * share text lists each verse on its own line and ends with the book, chapter and verse ranges.
 * share() yields the backend's ShareContent.
 */
package br.com.velrerix.presentation.bible

import android.os.Looper
import app.di4.StandInBackendRule
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.network.service.ShareService
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.models.Book
import br.com.velrerix.models.Verse
import br.com.velrerix.presentation.model.Status
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pa.ShareUseCase
import reader.setCurrentChapter
import session.SessionManager
import share.ShareLinkMapper
import share.ShareTextMapper
import sharing.ShareContent

@RunWith(RobolectricTestRunner::class)
class BibleFragmentViewModelTest {
    @get:Rule
    val standIn = StandInBackendRule()

    @Test
    fun selectedVersesAreSharedWithTheirReference() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        val vm = BibleFragmentViewModel(
            ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get(ShareService::class.java)), ShareLinkMapper(), ShareTextMapper()))
        )
        // The chapter in the reference comes from this reader state, so it is set before the text
        // is built.
        setCurrentChapter(3)
        val verses = listOf(Verse(1, "a"), Verse(2, "b"), Verse(3, "c"), Verse(5, "e"), Verse(7, "g"), Verse(8, "h"))
        // Consecutive numbers fold into ranges: 1, 2 and 3 give 1-3, 5 stands alone, and 7 and 8
        // give 7-8.
        assertEquals("1. a\n2. b\n3. c\n5. e\n7. g\n8. h\n\nJohn 3:1-3, 5, 7-8", vm.buildShareText(verses, Book("John")))

        vm.share()
        val end = System.currentTimeMillis() + 10_000
        // The loop polls only for success, so an error result runs to the 10 s limit and then
        // fails on the assert below.
        while (vm.shareResult.value?.status != Status.SUCCESS && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(ShareContent(1, "https://share.example.org/1", "app", null, "bible"), vm.shareResult.value!!.data)
    }
}
