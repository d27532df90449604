/*
 * Tests the download view models and repository under Robolectric, against the backend that
 * StandInBackendRule provides. Every test first stores an authorization through signIn. It then
 * builds a fresh DownloadRepositoryImpl with the real remote data source and mappers, and wraps it
 * in use cases and a view model. Each flow starts a fetch and calls settled to pump the main
 * looper until the LiveData leaves its loading state. The assertions then read titles, images,
 * statuses and HTTP codes off that Response, and the refused case overwrites the stored key to get
 * a 401.
 */
package br.com.velrerix.presentation.download

import android.os.Looper
import aa.EventListUseCase
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailModelListener
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import pa.ShareUseCase
import share.ShareLinkMapper
import share.ShareTextMapper
import androidx.lifecycle.LiveData
import app.ui.Response
import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl
import br.com.velrerix.data.mapper.download.DownloadCategoryResponseToEntityMapper
import br.com.velrerix.data.mapper.download.DownloadFolderContentResponseToEntityMapper
import br.com.velrerix.data.mapper.download.DownloadFolderResponseToEntityMapper
import br.com.velrerix.data.mapper.download.DownloadResponseToEntityMapper
import br.com.velrerix.data.repository.DownloadRepositoryImpl
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import app.contactus.repository.SearchRepository
import app.search.SubmitSearchUseCase
import br.com.velrerix.domain.model.search.SearchType
import search.SearchQuery
import usecase.EventCheckoutUseCase
import usecase.EventSourceUseCase
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import usecase.EventDetailUseCase
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.di4.StandInBackendRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import session.SessionManager
import usecase.DownloadHomeFlowUseCase

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    @get:Rule
    val standIn = StandInBackendRule()

    /**
     * Every test calls this before it builds a repository, and emptyFolderAndRefusedRequest later
     * overwrites this same preference key.
     */
    private fun signIn() =
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")

    /** As AppModule's createDownloadRepository builds it. */
    private fun repository() = DownloadRepositoryImpl(
        DownloadRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.DownloadService::class.java)),
        DownloadResponseToEntityMapper(),
        DownloadFolderResponseToEntityMapper(),
        DownloadCategoryResponseToEntityMapper(),
        DownloadFolderContentResponseToEntityMapper(DownloadFolderResponseToEntityMapper(), DownloadResponseToEntityMapper()),
        Dispatchers.IO
    )

    /** Runs the main looper until the live data leaves the loading (and the waited-past) state. */
    private fun <T> LiveData<Response<T>>.settled(past: Status = Status.LOADING): Response<T> {
        // Gives each wait ten seconds of wall time, after which the AssertionError below fails the
        // test.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            // Robolectric pauses the main looper, so idle runs the tasks queued on it, including
            // results posted from the Dispatchers.IO work.
            shadowOf(Looper.getMainLooper()).idle()
            // A value is returned only when its status is neither LOADING nor past. A LiveData
            // still showing LOADING or past, such as EMPTY_RESPONSE when the plan test passes
            // that, keeps the loop going; a SUCCESS or ERROR value ends it.
            value?.takeIf { it.status != Status.LOADING && it.status != past }?.let { return it }
            // The pause lets the background threads finish and post before the next idle.
            Thread.sleep(20)
        }
        // The message carries the last value seen, so a failure shows where the state stopped.
        throw AssertionError("still loading: $value")
    }

    @Test
    fun homeListsTheRootFolderThenASubFolderAndPagesOnlyWhileThereIsMore() {
        signIn()
        val home = DownloadHomeViewModel(DownloadHomeFlowUseCase(repository()))
        home.fetchData(null)
        // The !! turns a settled response without data into a test failure instead of a null
        // comparison later.
        val root = home.state.settled().data!!
        assertEquals(listOf("Studies"), root.folders.map { it.title })
        assertEquals(listOf("Welcome guide"), root.downloads.map { it.title })
        assertEquals(true, home.hasDownloads.value)
        assertEquals(true, home.hasMoreItems.value)

        // the last page had no next link: a further fetch asks nothing and keeps the content
        home.fetchData(null)
        // A single idle drains whatever the second fetch posted. The settled helper would return
        // the old SUCCESS value at once, so it would prove nothing here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(root, home.state.value!!.data)

        // A new view model, so folder 1's content starts apart from the root's state checked
        // above.
        val folder = DownloadHomeViewModel(DownloadHomeFlowUseCase(repository()))
        folder.fetchData(1)
        val studies = folder.state.settled().data!!
        assertEquals(listOf("https://img.example.org/kids.png"), studies.folders.map { it.image })
        assertEquals(listOf("Romans study", "Leaders pack"), studies.downloads.map { it.title })

        // the folder list (GET v2/download_folder/) prefers each folder's app image
        val folders = runBlocking { repository().getDownloadFolderList().single() }
        assertEquals(listOf("https://img.example.org/studies.png", "https://img.example.org/kids.png"), folders.map { it.image })
    }

    @Test
    fun emptyFolderAndRefusedRequest() {
        signIn()
        val empty = DownloadHomeViewModel(DownloadHomeFlowUseCase(repository()))
        empty.fetchData(99)
        // A folder id with no content settles as EMPTY_RESPONSE, not as ERROR.
        assertEquals(Status.EMPTY_RESPONSE, empty.state.settled().status)

        // Overwrites the authorization that signIn stored; every repository built after this uses
        // it.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "")
        val refused = DownloadHomeViewModel(DownloadHomeFlowUseCase(repository()))
        refused.fetchData(null)
        val error = refused.state.settled()
        assertEquals(Status.ERROR, error.status)
        // The cast throws ClassCastException when the error is any other Throwable, which also
        // fails the test.
        assertEquals(401, (error.error as HttpException).code())
        // assertFalse(value == true) passes both for false and for a null that was never set.
        assertFalse(refused.hasDownloads.value == true)
    }

    @Test
    fun countingAFreeDownloadGivesTheFileAndAPlanDownloadCountsAgainstThePlanLimit() {
        signIn()
        val count = EventDetailUseCase(repository())
        val free = runBlocking { count.execute(1, true).single() }
        assertEquals("https://files.example.org/welcome.pdf", free.file)
        // Counting a free download answers the file and the running total of actions in one
        // result.
        assertEquals(4, free.totalActions)

        // an exclusive download answers only its plans, without the file
        val limited = runBlocking { count.execute(3, true).single() }
        // Download 3 comes back limited to its subscription plans and has no file, unlike download
        // 1.
        assertTrue(limited.isSubscriptionLimited())
        assertEquals(null, limited.file)

        // The limit view model counts through the same EventDetailUseCase, so its requests reach
        // the same backend state as the calls above.
        val limit = DownloadLimitViewModel(count)
        limit.setDownload(limited)
        assertEquals(true, limit.hasMultiplePlans.value)
        limit.selectPlan(7)
        // Idling delivers what selectPlan posted before selectedPlan is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Leaders", limit.selectedPlan.value!!.title)
        limit.countDownload()
        // Waits past EMPTY_RESPONSE as well as LOADING, so only the count's own answer is taken.
        assertEquals("https://files.example.org/leaders.zip", limit.stateLive.settled(Status.EMPTY_RESPONSE).data!!.file)

        // the plan's second and last download is used: a third is refused, as is the full plan
        limit.setDownload(limited)
        limit.countDownload()
        assertEquals(403, (limit.stateLive.settled(Status.EMPTY_RESPONSE).error as HttpException).code())
        limit.setDownload(limited)
        limit.selectPlan(8)
        limit.countDownload()
        assertEquals(403, (limit.stateLive.settled(Status.EMPTY_RESPONSE).error as HttpException).code())
    }

    /** Records the saved searches; the search history's own storage belongs to the search screens. */
    private class SavedSearches : SearchRepository {
        /**
         * Keeps the queries in call order, so the assertion on saved checks both which search was
         * kept and that there was only one.
         */
        val saved = mutableListOf<SearchQuery>()
        override suspend fun clearSearchHistory() = Unit
        /**
         * Any path that read the history would throw here and fail the test.
         */
        override fun getSearchHistory(searchType: SearchType) = throw UnsupportedOperationException()
        override suspend fun saveSearch(searchQuery: SearchQuery) {
            saved += searchQuery
        }
    }

    /**
     * The default builds a throwaway SavedSearches when a test does not check what was saved. One
     * repository instance backs all four use cases, and the empty observeForever observers keep
     * downloads and categories active for the rest of the test so their values can be read.
     */
    private fun list(params: DownloadListParams, searches: SearchRepository = SavedSearches()) = repository().let {
        DownloadListViewModel(params, EventSourceUseCase(it), EventDetailUseCase(it), EventCheckoutUseCase(it), DownloadHomeFlowUseCase(it), SubmitSearchUseCase(searches))
            .apply { downloads.observeForever {}; categories.observeForever {} }
    }

    @Test
    fun searchListsMatchingDownloadsWithTheCategoriesAndSavesTheSearchAfterTheDelay() {
        signIn()
        val searches = SavedSearches()
        val search = list(DownloadListParams(DownloadListType.SEARCH_LIST, DownloadListFrom.GET, true), searches)
        // Waits for categoryResult to settle and only then reads the titles from categories.
        assertEquals(listOf("Bible study", "Wallpapers"), search.categoryResult.settled().let { search.categories.value!!.items.map { it.title } })

        search.fetchData("romans")
        search.result.settled()
        assertEquals(listOf("Romans study"), search.downloads.value!!.items.map { it.title })
        // An empty query is checked without settled, so the list is already empty right after
        // fetchData returns.
        search.fetchData("")
        assertEquals(0, search.downloads.value!!.items.size)

        // Two calls inside the delay: only the later "romans" may be saved, so the first pending
        // save must be dropped.
        search.saveSearchAfterDelayTime("roma")
        search.saveSearchAfterDelayTime("romans")
        // The sleep is taken to outlast the view model's delay. The idle and the short second
        // sleep then let the save run and finish.
        Thread.sleep(3500)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertEquals(listOf(SearchQuery("romans", SearchType.DOWNLOADS)), searches.saved)

        // a folder list pages through the folder's downloads; past the last page nothing is added
        val folder = list(DownloadListParams(DownloadListType.HOME_OR_FOLDER_RELATED_LIST, DownloadListFrom.GET, false, 1))
        folder.result.settled()
        assertEquals(listOf("Romans study", "Leaders pack"), folder.downloads.value!!.items.map { it.title })
        // Asks for the page after the last one. The status stays SUCCESS, and nothing new is
        // loaded.
        folder.loadMore()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Status.SUCCESS, folder.result.settled().status)
    }

    @Test
    fun detailShowsTheDownloadCountsItAndOffersThePlansOfExclusiveContent() {
        signIn()
        // Collects every download that the detail model hands to the listener's onDownloadClick.
        val clicked = mutableListOf<Download>()
        val listener = object : DownloadDetailModelListener {
            override fun onDownloadClick(download: Download) { clicked += download }
        }
        // Each call builds a view model over a fresh repository and a ShareUseCase with its own
        // remote data source and mappers. An observer is attached so downloadDetailView produces
        // values.
        fun detail(id: Int) = repository().let {
            DownloadDetailViewModel(id, listener, EventListUseCase(it), EventDetailUseCase(it),
                ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.ShareService::class.java)), ShareLinkMapper(), ShareTextMapper())))
                .apply { downloadDetailView.observeForever {} }
        }
        val free = detail(1)
        // The detail model is only read after fetchStatusView settles.
        free.fetchStatusView.settled()
        val model = free.downloadDetailView.value!!
        assertEquals("How the church works, in one page.", model.description)
        assertEquals("3", model.ratingText)
        assertEquals(br.com.velrerix.R.string.download_detail_download, model.buttonTextRes.value)
        // download() only reaches the listener; the count on the backend comes from countDownload,
        // asserted separately below.
        model.download()
        assertEquals(listOf(1), clicked.map { it.id })
        free.countDownload()
        assertEquals(4, free.downloadStatusView.settled().data!!.totalActions)

        // For the exclusive download 3, the button switches to the unlock text instead of the
        // download text.
        assertEquals(br.com.velrerix.R.string.download_detail_unlock, detail(3).apply { fetchStatusView.settled() }.downloadDetailView.value!!.buttonTextRes.value)
        val missing = detail(99)
        // An unknown id settles with HTTP 404 and leaves no detail model.
        assertEquals(404, (missing.fetchStatusView.settled().error as HttpException).code())
        assertEquals(null, missing.downloadDetailView.value)
    }
}
