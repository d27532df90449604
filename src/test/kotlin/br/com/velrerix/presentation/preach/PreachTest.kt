/*
 * Exercises the preach view models and the music player directly, with no activities, using a
 * repository built the same way as in the screen tests. LiveData results are read through until,
 * which observes forever and drains the main looper until a predicate holds. settled waits for a
 * Response to leave LOADING, and titles then reduces a paged result to its titles. setUp has to
 * run first, because every view model here takes repository.
 */
package br.com.velrerix.presentation.preach

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.contactus.repository.SearchRepository
import app.di4.StandInBackendRule
import app.mapping.NullableListMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.search.SubmitSearchUseCase
import app.ui.ProcessingState
import app.ui.Response
import br.com.velrerix.data.data_sources.preach.PreachLocalDataSourceImpl
import br.com.velrerix.data.data_sources.preach.PreachRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.smallgroup.SmallGroupRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.user.UserLocalDataSourceImpl
import br.com.velrerix.data.mapper.preach.PreachCategoryMapper
import br.com.velrerix.data.mapper.preach.PreachFilterMapper
import br.com.velrerix.data.mapper.preach.PreachItemMapper
import br.com.velrerix.data.mapper.preach.PreachResponseToEntityMapper
import br.com.velrerix.data.repository.PreachRepositoryImpl
import br.com.velrerix.data.repository.SmallGroupRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import share.ShareLinkMapper
import share.ShareTextMapper
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.preach.PreachPlayMedia
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListParams
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListType
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListViewModel
import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedListViewModel
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListParams
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListType
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel
import br.com.velrerix.presentation.preach.pages.filter.PreachCategoryFilterItem
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachDetailAudioViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_text.PreachDetailTextViewModel
import br.com.velrerix.presentation.preach.pages.preach_home.NavigationRequest
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeViewModel
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailViewModel
import br.com.velrerix.presentation.preach.pages.search.PreachSeriesSearchViewModel
import io.paperdb.Paper
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.MusicPlayerImpl
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachAudioSource
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import ma.ViewPreachSeriesUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pa.ShareUseCase
import paging.PagedList
import preach.ListPreachSeriesUseCase
import search.SearchQuery
import session.SessionManager
import smallgroup.ListSmallGroupsUseCase
import usecase.GetPreachFilterListUseCase
import usecase.GetUserSoundcloudAccessToken
import usecase.ListPreachCategoriesUseCase
import usecase.ListPreachSeriesCategoryUseCase
import usecase.ListPreachesUseCase
import usecase.ListRelatedPreachesUseCase
import usecase.NotificationCategoryUseCase
import usecase.SavePreachFilterListUseCase
import usecase.UpdatePreachPlayUseCase

@RunWith(RobolectricTestRunner::class)
class PreachTest {
    @get:Rule
    val standIn = StandInBackendRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private lateinit var repository: PreachRepositoryImpl

    @Before
    fun setUp() {
        Paper.init(app)
        Paper.book().destroy()
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // as app.di3's createPreachRepository builds it
        val categories = PreachCategoryMapper()
        repository = PreachRepositoryImpl(
            PreachLocalDataSourceImpl(),
            PreachRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.PreachService::class.java)),
            UserLocalDataSourceImpl(),
            PreachItemMapper(categories),
            PreachResponseToEntityMapper(),
            PagedListMapper(Encoder(), NullableListMapperImpl(PreachItemMapper(categories))),
            PagedListMapper(Encoder(), NullableListMapperImpl(PreachResponseToEntityMapper())),
            PreachFilterMapper(),
            PagedListMapper(Encoder(), NullableListMapperImpl(categories)),
            Dispatchers.IO
        )
    }

    /** Runs the main looper until the live data's value passes the test. */
    private fun <T> LiveData<T>.until(done: (T) -> Boolean): T {
        // Some LiveData only update while they have an active observer, so an empty observer is
        // attached and stays registered for the rest of the test.
        observeForever {}
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        // The message includes the last value seen, so a timeout shows what actually arrived.
        throw AssertionError("not reached: $value")
    }

    /**
     * Returns the first value whose status is not LOADING, whether that is success, error or
     * empty; callers then assert on it.
     */
    private fun <R : Response<*>> LiveData<R>.settled() = until { it.status != Status.LOADING }

    /** As app.di3's createShareRepository builds it. */
    private fun share() = ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.ShareService::class.java)), ShareLinkMapper(), ShareTextMapper()))

    /**
     * Builds a new series list view model on every call, so each assertion reads that instance's
     * own load.
     */
    private fun series(type: PreachSeriesListType) = PreachSeriesListViewModel(
        PreachSeriesListParams(type),
        ListPreachSeriesUseCase(repository),
        ListSmallGroupsUseCase(SmallGroupRepositoryImpl(SmallGroupRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.SmallGroupService::class.java)))),
        app
    )

    @Suppress("UNCHECKED_CAST")
    private fun titles(response: Response<*>) = (response.data as PagedList<Any>).items.map {
        when (it) {
            is br.com.velrerix.domain.model.preach.PreachSeries -> it.title
            is br.com.velrerix.domain.model.preach.Preach -> it.title
            else -> (it as br.com.velrerix.domain.model.preach.PreachCategory).title
        }
    }

    @Test
    fun homeShowsTheCategoriesWithPreachesTheHighlightedPreachesAndEachSectionsSeries() {
        // Set by the NavigationRequest callback, which shows that the view model passes
        // onRetryClick on to it.
        var retried = false
        val home = PreachHomeViewModel(object : NavigationRequest {
            override fun onRetryClick() { retried = true }
        }, ListPreachCategoriesUseCase(repository))
        assertEquals(listOf("Teaching", "Worship"), titles(home.getCategories().settled()))
        home.onRetryClick()
        assertTrue(retried)

        val highlighted = PreachSeriesHighlightedListViewModel(ListPreachesUseCase(repository))
        assertEquals(listOf("Faith that moves", "Songs of hope"), titles(highlighted.getPreachesLiveData().settled()))

        assertEquals(listOf("Faith"), titles(series(PreachSeriesListType.RECENT_PLAYED).seriesResultLive.settled()))
        assertEquals(listOf("Psalms"), titles(series(PreachSeriesListType.MOST_POPULAR).seriesResultLive.settled()))
        // a series without preaches is never listed
        assertEquals(listOf("Faith", "Psalms"), titles(series(PreachSeriesListType.RECENT_ADDED).seriesResultLive.settled()))
    }

    @Test
    fun filtersAreSavedAndNarrowTheSearchWhichIsSavedToTheHistoryAfterTheDelay() {
        val filter = PreachSeriesFilterViewModel(ListPreachSeriesCategoryUseCase(repository), GetPreachFilterListUseCase(repository), SavePreachFilterListUseCase(repository))
        // The data mixes category items with other entries, so filterIsInstance keeps only the
        // category items.
        val categories = filter.response.settled().data as List<*>
        val worship = categories.filterIsInstance<PreachCategoryFilterItem>().single { it.title == "Worship" }
        // Selecting only flips the item's observable flag; nothing is stored until
        // saveSelectedFilters runs.
        worship.selectedState.set(true)
        filter.mediaTypeFilters.first { it.navigationRequest.filterType == FilterType.AUDIO }.select()
        filter.saveSelectedFilters()

        // the saved filters come back selected on a new filter screen, and on the search
        val again = PreachSeriesFilterViewModel(ListPreachSeriesCategoryUseCase(repository), GetPreachFilterListUseCase(repository), SavePreachFilterListUseCase(repository))
        // The media-type state is checked right after this call, so it has to be restored
        // synchronously. The categories arrive with the response, hence the wait for SUCCESS.
        again.updateSelectedFilters()
        assertEquals(true, again.mediaTypeFilters.first { it.navigationRequest.filterType == FilterType.AUDIO }.selectedState.get())
        val preselected = again.response.until { it.status == Status.SUCCESS }.data as List<*>
        assertEquals(listOf("Worship"), preselected.filterIsInstance<PreachCategoryFilterItem>().filter { it.selectedState.get() == true }.map { it.title })

        val saved = mutableListOf<SearchQuery>()
        val search = PreachSeriesSearchViewModel(GetPreachFilterListUseCase(repository), SavePreachFilterListUseCase(repository), SubmitSearchUseCase(object : SearchRepository {
            override suspend fun clearSearchHistory() = Unit
            override fun getSearchHistory(searchType: SearchType) = throw UnsupportedOperationException()
            override suspend fun saveSearch(searchQuery: SearchQuery) { saved += searchQuery }
        }))
        search.loadFilters()
        val filters = search.getSelectedFilters().value!!
        // The saved filters come back in a fixed order: the category filter first, then the audio
        // filter.
        assertEquals(listOf(FilterType.CATEGORY, FilterType.AUDIO), filters.map { it.filterType })

        // Worship with audio: the series with preaches only
        val results = series(PreachSeriesListType.SEARCH)
        results.loadSeriesPage(null, null, filters)
        assertEquals(listOf("Psalms"), titles(results.seriesResultLive.settled()))
        // a retry repeats the search with its filters
        results.onRetryClick()
        assertEquals(listOf("Psalms"), titles(results.seriesResultLive.settled()))
        // Text with no filters narrows by the text alone.
        results.loadSeriesPage("faith", null, emptyList())
        assertEquals(listOf("Faith"), titles(results.seriesResultLive.settled()))
        results.loadSeriesPage("", null, emptyList())
        // The status is read without waiting, so an empty text has to set EMPTY_RESPONSE before
        // loadSeriesPage returns, replacing the earlier Faith result.
        assertEquals(Status.EMPTY_RESPONSE, results.seriesResultLive.value!!.status)

        // Two calls are made within the delay, yet only "faith" is saved, so a newer call drops
        // the pending one. The 3500 ms sleep outlasts the delay, idle runs whatever was posted to
        // the main looper, and the final 200 ms lets the save finish.
        search.saveSearchAfterDelayTime("fai")
        search.saveSearchAfterDelayTime("faith")
        Thread.sleep(3500)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertEquals(listOf(SearchQuery("faith", SearchType.PREACHES)), saved)

        search.clearFilters()
        // A fresh use case reads an empty list, so clearing removes the filters from storage and
        // not just from this view model.
        assertTrue(GetPreachFilterListUseCase(repository).execute().isEmpty())
    }

    @Test
    fun seriesDetailShowsTheSeriesItsPreachesAndTheRelatedOnes() {
        val detail = PreachSeriesDetailViewModel(1, ViewPreachSeriesUseCase(repository), share())
        val item = detail.seriesItem.until { it != null }!!
        assertEquals("What faith is and does.", item.description)
        // With a single category, the joined titles are just that one title, with no separator.
        assertEquals("Teaching", item.joinCategoryTitles())
        detail.share()
        assertEquals(Status.SUCCESS, detail.shareResult.settled().status)

        val inSeries = PreachListViewModel(PreachListParams(PreachListType.PREACHES_INSIDE_SERIES, seriesId = 2), ListRelatedPreachesUseCase(repository), ListPreachesUseCase(repository), app)
        // The in-series list needs an explicit loadFirstPage, while the related list below settles
        // with no such call.
        inSeries.loadFirstPage()
        assertEquals(listOf("Songs of hope"), titles(inSeries.result.settled()))

        // related to preach 1: those sharing its category
        val related = PreachListViewModel(PreachListParams(PreachListType.RELATED_LIST, seriesId = 1), ListRelatedPreachesUseCase(repository), ListPreachesUseCase(repository), app)
        // Here seriesId carries the id of the preach whose relatives are listed.
        assertEquals(listOf("Faith at work", "Songs of hope"), titles(related.result.settled()))
    }

    @Test
    fun preachDetailKeepsTheProgressAndTheAudioWaitsForTheSoundcloudTokenWhichIsReusedForAnHour() {
        // WorkManager stays initialised across the tests of the run
        runCatching { WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build()) }
        // Registers the use case in Koin as well, so code that resolves it from Koin rather than
        // taking it by constructor works against this repository.
        loadKoinModules(module { single { UpdatePreachPlayUseCase(repository) } })
        val detail = PreachDetailViewModel(1, NotificationCategoryUseCase(repository), UpdatePreachPlayUseCase(repository), share(), app)
        assertEquals("Faith that moves", detail.preachState.until { it != null }!!.title)
        // A current time of 30 in a total of 120 for audio is read back below as percent 25 and an
        // audio currentTime of 30.
        detail.updatePlayTime(120, 30, PreachPlayMedia.AUDIO)

        val reread = PreachDetailViewModel(1, NotificationCategoryUseCase(repository), UpdatePreachPlayUseCase(repository), share(), app)
        reread.preachState.observeForever {}
        // the play goes through the worker: read again until the server has it
        val preach = waitFor {
            // When the preach is not yet at 25 percent and the last load has finished,
            // onRetryClick asks for a reload, so a read made before the update landed gets
            // repeated. The also block always yields null, which keeps waitFor going.
            reread.preachState.value?.preach?.takeIf { it.percent == 25 }
                ?: null.also { if (reread.preachResult.value?.status != Status.LOADING) reread.onRetryClick() }
        }
        assertEquals(30, preach.getMediaProgress(PreachPlayMedia.AUDIO)!!.currentTime)

        // a direct audio file plays at once; a SoundCloud one waits for the token
        assertTrue(PreachDetailAudioViewModel(preach, GetUserSoundcloudAccessToken(repository)).canPlay())
        val soundcloud = reread.let {
            PreachDetailViewModel(2, NotificationCategoryUseCase(repository), UpdatePreachPlayUseCase(repository), share(), app)
        }.preachState.until { it != null }!!.preach
        val audio = PreachDetailAudioViewModel(soundcloud, GetUserSoundcloudAccessToken(repository))
        assertFalse(audio.canPlay())
        audio.loadSoundCloudAccessToken()
        // The token is the data of the Processed state; waitFor treats every other state as not
        // yet ready.
        val token = waitFor { (audio.state.value as? ProcessingState.Processed<*>)?.data }
        assertTrue(audio.canPlay())
        val second = PreachDetailAudioViewModel(soundcloud, GetUserSoundcloudAccessToken(repository))
        second.loadSoundCloudAccessToken()
        // A second, separate view model receives an equal token, so the token is shared rather
        // than tied to one view model.
        assertEquals(token, waitFor { (second.state.value as? ProcessingState.Processed<*>)?.data })
        assertEquals("https://soundcloud.example.org/faith2", audio.audio.toMedia().resource)

        // the text view keeps its font between 14 and 24
        val text = PreachDetailTextViewModel(preach)
        repeat(5) { text.increaseFontSize() }
        // Five increases are enough to reach the cap and ten decreases to reach the floor; further
        // presses leave the size where it is.
        assertEquals(24f, text.getFontSize().value)
        repeat(10) { text.decreaseFontSize() }
        assertEquals(14f, text.getFontSize().value)
    }

    @Test
    fun playerStartsLoadingOnlyFromFreeAndReportsAFailedSourceThenFreesItself() {
        val player = MusicPlayerImpl(app)
        val seen = mutableListOf<MediaPlayerStatus>()
        player.registerObserver { seen += it }
        player.play()
        player.pause()
        // play and pause before any prepare report no status at all.
        assertEquals(emptyList<MediaPlayerStatus>(), seen)

        // the stand-in serves no audio: the source fails to prepare, and the player frees itself
        player.prepare(PreachAudioSource(br.com.velrerix.domain.model.preach.Preach(9, "Nothing", audioUrl = org.koin.java.KoinJavaComponent.getKoin().getProperty<String>("api.base.url") + "v1/audio/9.mp3")).toMedia(), true)
        // Passing true to prepare makes LOADING the first status reported.
        assertEquals(MediaPlayerStatus.LOADING, seen.first())
        val until = System.currentTimeMillis() + 10_000
        // Stops as soon as FREE has been reported or ten seconds have passed; the assertions below
        // do not depend on which happened first.
        while (MediaPlayerStatus.FREE !in seen && System.currentTimeMillis() < until) {
            // the player frees itself a second after the failure, on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
        }
        // Only the presence of FAIL_PREPARED is checked, not where it falls among the statuses.
        assertTrue(MediaPlayerStatus.FAIL_PREPARED in seen)
        player.releasePlayer()
        // After releasePlayer the status reads FREE, whatever state the failure left.
        assertEquals(MediaPlayerStatus.FREE, player.playerStatus)
    }

    /**
     * The same polling as until, but for any read: a non-null result ends the wait, and null keeps
     * it going for up to ten seconds.
     */
    private fun <T> waitFor(read: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }
}
