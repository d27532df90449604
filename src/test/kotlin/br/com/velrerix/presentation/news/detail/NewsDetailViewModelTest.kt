/*
 * Checks NewsDetailViewModel against the backend that StandInBackendRule provides. Its repository
 * and share use case are wired by hand from the services Koin supplies. The view model is given a
 * news item with only an id, title and page path, and it then fetches the item's small groups in
 * the background. waitFor drives the main looper until the LiveData shows the result. Sharing then
 * asks the backend for the item's link and publishes it through shareResult. The authorization key
 * is stored in SessionManager before anything is built.
 */
package br.com.velrerix.presentation.news.detail

import android.os.Looper
import app.di4.StandInBackendRule
import app.mapping.NullableListMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.news.usecase.NewsFeedUseCase
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.network.service.NewsService
import br.com.velrerix.data.network.service.ShareService
import br.com.velrerix.data.repository.NewsRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.model.Status
import news.NewsArticleMapper
import newsmapper.NewsCategoryToCategoryTypeMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pa.ShareUseCase
import session.SessionManager
import share.ShareLinkMapper
import share.ShareTextMapper
import sharing.ShareContent

@RunWith(RobolectricTestRunner::class)
class NewsDetailViewModelTest {
    @get:Rule
    val standIn = StandInBackendRule()

    /**
     * Polls for up to 10 seconds, checking the condition before each round. On timeout it returns
     * silently, leaving the following assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper so far, which is where values posted to
            // LiveData from background work arrive.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aNewsItemGetsItsGroupsFromTheServerAndIsSharedWithItsLink() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // as AppModule's repositories and DomainModules' use cases build them
        val repository = NewsRepositoryImpl(
            NewsRemoteDataSourceImpl(get(NewsService::class.java)),
            PagedListMapper(Encoder(), NullableListMapperImpl(NewsArticleMapper())),
            NewsCategoryToCategoryTypeMapper()
        )
        val share = ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get(ShareService::class.java)), ShareLinkMapper(), ShareTextMapper()))
        val vm = NewsDetailViewModel(share, NewsFeedUseCase(repository))

        // as the deep link ?id=2&title=Mission trip&url=... gives it
        vm.setNews(NewsModel(2, "Mission trip", "", "/pages/mission-trip/", null))
        // Waits until the groups have arrived. The title given to setNews must still be there
        // after the refresh.
        waitFor { vm.news.value?.smallGroups != null }
        assertEquals(listOf(SmallGroup(null, "Youth", null, null)), vm.news.value!!.smallGroups)
        assertEquals("Mission trip", vm.news.value!!.title)

        vm.share()
        waitFor { vm.shareResult.value?.status == Status.SUCCESS }
        // The expected ShareContent holds the item's id, the link the backend returned, the kind
        // string news and the title.
        assertEquals(ShareContent(2, "https://share.example.org/1", "news", null, "Mission trip"), vm.shareResult.value!!.data)
    }
}
