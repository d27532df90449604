/*
 * Drives the preach screens as real activities under Robolectric. setUp clears Paper storage,
 * writes an authorization value into SessionManager and builds a PreachRepositoryImpl over
 * services taken from Koin. loadScreens then registers the screens' view models in Koin on top of
 * that repository. Each test builds an activity, uses waitFor until the texts gathered from its
 * view tree include the expected titles, clicks through, and passes the intent that activity
 * started on to the next activity it builds. setUp has to run before loadScreens or share, because
 * the Koin definitions capture repository.
 */
package br.com.velrerix.presentation.preach

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterActivity
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachDetailAudioFragment
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeActivity
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailActivity
import br.com.velrerix.presentation.preach.pages.search.PreachSeriesSearchActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.robolectric.Robolectric
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.contactus.repository.SearchRepository
import app.di4.StandInBackendRule
import app.mapping.NullableListMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.search.SubmitSearchUseCase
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
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListParams
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListViewModel
import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedListViewModel
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListParams
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel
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
import kotlinx.coroutines.Dispatchers
import ma.ViewPreachSeriesUseCase
import org.junit.Assert.assertEquals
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

/** The preach screens against the stand-in, as the app shows them (they inflate through the data binding mapper). */
@RunWith(RobolectricTestRunner::class)
class PreachScreensTest {
    /**
     * A JUnit rule wraps each test, setUp included, so the titles the tests wait for come from the
     * data the screens load while the rule is in place.
     */
    @get:Rule
    val standIn = StandInBackendRule()

    /**
     * Read once per test instance; Paper, the list view models and the series list view model all
     * receive this same application context.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Rebuilt in setUp before every test. The Koin definitions in loadScreens and in the detail
     * test close over it, so using them before setUp throws UninitializedPropertyAccessException.
     */
    private lateinit var repository: PreachRepositoryImpl

    @Before
    fun setUp() {
        // Paper has to be initialised with the context before book() is called. Destroying the
        // default book afterwards means each test starts from empty Paper storage, whatever an
        // earlier test saved.
        Paper.init(app)
        Paper.book().destroy()
        // The authorization value is in the session before any screen starts loading, so every
        // request the tests trigger is made after it is set.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // as app.di3's createPreachRepository builds it
        val categories = PreachCategoryMapper()
        // Paged mappers wrap an item mapper in NullableListMapperImpl. The single
        // PreachCategoryMapper instance is shared by the item mapper and the category pages.
        // Results from work on the Dispatchers.IO passed last can arrive off the main thread,
        // which is why the tests poll rather than read at once.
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

    /** As app.di3's createShareRepository builds it. */
    private fun share() = ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.ShareService::class.java)), ShareLinkMapper(), ShareTextMapper()))

    /**
     * Polls read for up to ten seconds. Each pass drains the tasks queued on the main looper, so
     * posted LiveData updates and layouts run, then returns the first non-null value, or sleeps 20
     * ms so background work can advance. Callers wrap their check in takeIf, so a value that does
     * not match counts as null. A deadline with no match fails with AssertionError.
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

    /**
     * Collects the text of every TextView depth-first, in child order. Button, EditText and
     * CheckBox are TextViews and count; ImageButton and other non-text leaves add nothing. A group
     * with no children gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screens' definitions, as in app.di's ViewModelModule. */
    private fun loadScreens() {
        // These instances are created once per call, so every screen view model built in one test
        // shares the same small-group and share use cases.
        val smallGroups = ListSmallGroupsUseCase(SmallGroupRepositoryImpl(SmallGroupRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.SmallGroupService::class.java))))
        val share = share()
        // The search history accepts saves and clears and does nothing with them. Reading the
        // history throws, so a screen that asked for it would fail the test.
        val history = SubmitSearchUseCase(object : SearchRepository {
            override suspend fun clearSearchHistory() = Unit
            override fun getSearchHistory(searchType: SearchType) = throw UnsupportedOperationException()
            override suspend fun saveSearch(searchQuery: SearchQuery) = Unit
        })
        // loadKoinModules adds to the running Koin context. A viewModel lambda with a destructured
        // parameter takes that value from the parameters the screen passes, so the declared type
        // has to match what the screen supplies.
        loadKoinModules(module {
            viewModel { (request: NavigationRequest) -> PreachHomeViewModel(request, ListPreachCategoriesUseCase(repository)) }
            viewModel { PreachSeriesHighlightedListViewModel(ListPreachesUseCase(repository)) }
            viewModel { (params: PreachSeriesListParams) -> PreachSeriesListViewModel(params, ListPreachSeriesUseCase(repository), smallGroups, app) }
            viewModel { (seriesId: Int) -> PreachSeriesDetailViewModel(seriesId, ViewPreachSeriesUseCase(repository), share) }
            viewModel { (params: PreachListParams) -> PreachListViewModel(params, ListRelatedPreachesUseCase(repository), ListPreachesUseCase(repository), app) }
            viewModel { PreachSeriesSearchViewModel(GetPreachFilterListUseCase(repository), SavePreachFilterListUseCase(repository), history) }
            viewModel { PreachSeriesFilterViewModel(ListPreachSeriesCategoryUseCase(repository), GetPreachFilterListUseCase(repository), SavePreachFilterListUseCase(repository)) }
        })
    }

    @Test
    fun homeScreenShowsTheStandInsSeriesAndASeriesOpensItsDetailWhichHandsBackItsPercent() {
        loadScreens()
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // and their view models exist by the time it returns.
        val home = Robolectric.buildActivity(PreachHomeActivity::class.java).setup().get()
        // the highlighted preaches, the sections with their series, and one section per category
        waitFor { texts(home.window.decorView).takeIf { it.containsAll(listOf("Faith that moves", "Recently added", "Faith", "Psalms", "Most popular", "Teaching", "Worship")) } }

        // The home hosts exactly one fragment, and the section fragments sit in that fragment's
        // child manager. single() fails if there is ever more than one.
        val section = home.supportFragmentManager.fragments.single().childFragmentManager.findFragmentById(R.id.preach_home_more_popular_fragment)!!
        // the texts above may show before this section lays out its rows: its first row is awaited
        waitFor { section.requireView().findViewById<RecyclerView>(R.id.preach_series_list).getChildAt(0) }.performClick()
        // Clicking the row starts the series detail for a result. The shadow hands back that
        // intent, so the detail activity is built with the same extras.
        val opened = shadowOf(home).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(PreachSeriesDetailActivity::class.java, opened).setup().get()
        // the series, its preaches and those related to it
        waitFor { texts(detail.window.decorView).takeIf { it.containsAll(listOf("Psalms", "Worship", "Songs of the Bible.", "Songs of hope", "Related preaches")) } }
        // Going back sets the result the home is waiting for.
        detail.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // The extra is looked up by its full key. get returns it boxed, so the comparison with Int
        // 0 only passes if it was stored as an Int.
        assertEquals(0, shadowOf(detail).resultIntent.extras!!.get("br.com.velrerix.presentation.preach.pages.preach_series_detail.preach_series_percent"))
    }

    @Test
    fun searchScreenFindsSeriesByTextAndByTheFiltersPickedOnTheFilterScreen() {
        loadScreens()
        val search = Robolectric.buildActivity(PreachSeriesSearchActivity::class.java).setup().get()
        // The text is set directly and the button clicked, so the search runs with no typing
        // involved.
        search.findViewById<EditText>(R.id.preach_series_search_text).setText("faith")
        search.findViewById<Button>(R.id.preach_series_search_button).performClick()
        val results = search.findViewById<ViewGroup>(R.id.preach_series_search_results)
        // Faith must be present and Psalms absent, which proves the text narrowed the list rather
        // than showing every series.
        waitFor { texts(results).takeIf { "Faith" in it && "Psalms" !in it } }

        search.findViewById<Button>(R.id.preach_series_search_filter).performClick()
        // The filter button starts the filter screen for a result, and that intent builds the
        // filter activity.
        val filter = Robolectric.buildActivity(PreachSeriesFilterActivity::class.java, shadowOf(search).nextStartedActivityForResult.intent).setup().get()
        val choices = filter.findViewById<ViewGroup>(R.id.preach_filter_choices)
        // The choices fill in after the categories load, so this keeps reading until a CheckBox
        // labelled Worship exists. The cast assumes every child of the choices group is a
        // CheckBox.
        val worship = waitFor { (0 until choices.childCount).map { choices.getChildAt(it) as CheckBox }.firstOrNull { it.text == "Worship" } }
        worship.performClick()
        filter.findViewById<Button>(R.id.preach_filter_apply).performClick()
        // Apply finishes the filter screen. The choice persists, because the new search activity
        // below shows it without being told.
        assertTrue(filter.isFinishing)

        // back on the search, the filter shows as a chip and narrows the search
        Robolectric.buildActivity(PreachSeriesSearchActivity::class.java).setup().get().let { again ->
            waitFor { texts(again.findViewById(R.id.preach_series_search_filters)).takeIf { it == listOf("Worship") } }
            // This search runs without any typed text, so only the saved Worship filter narrows
            // it: Psalms shows and Faith does not.
            again.findViewById<Button>(R.id.preach_series_search_button).performClick()
            waitFor { texts(again.findViewById(R.id.preach_series_search_results)).takeIf { "Psalms" in it && "Faith" !in it } }
        }
    }

    @Test
    fun detailScreenShowsTheTitleAndTextAndItsPlayButtonStartsThePlayer() {
        // the screens' definitions, as in app.di's ViewModelModule
        loadKoinModules(module {
            // The preach id comes from the screen's parameters, and the last constructor argument
            // is resolved from Koin by get().
            viewModel { (preachId: Int) -> PreachDetailViewModel(preachId, NotificationCategoryUseCase(repository), UpdatePreachPlayUseCase(repository), share(), get()) }
            viewModel { (preach: Preach) -> PreachDetailTextViewModel(preach) }
            viewModel { (preach: Preach) -> PreachDetailAudioViewModel(preach, GetUserSoundcloudAccessToken(repository)) }
        })
        // A plain host activity is needed because launch starts the detail screen for a result
        // from an activity, and shadowOf(host) captures that intent.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PreachDetailActivity.launch(host, 1, 5)
        val screen = Robolectric.buildActivity(PreachDetailActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        // findViewById can return null until the detail's fragments attach, hence the safe calls;
        // waitFor keeps retrying until the title matches.
        waitFor { screen.findViewById<TextView>(R.id.preach_detail_title)?.text?.toString()?.takeIf { it == "Faith that moves" } }
        // The body only has to begin with this sentence, so text after it does not affect the
        // check.
        waitFor { screen.findViewById<TextView>(R.id.preach_detail_text_body)?.text?.toString()?.takeIf { it.startsWith("Faith comes by hearing.") } }

        screen.findViewById<ImageButton>(R.id.preach_detail_audio_play).performClick()
        // The audio fragment sits in the child manager of the detail's hosted fragment, under its
        // container id.
        val audio = screen.fragment!!.childFragmentManager.findFragmentById(R.id.preach_detail_audio) as PreachDetailAudioFragment
        // Any status other than FREE counts, so the check passes whether the player is still
        // loading or has moved on to another state.
        waitFor { audio.viewModel.playerStatus.value?.takeIf { it != MediaPlayerStatus.FREE } }
        screen.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
