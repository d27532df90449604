/*
 * Tests NewsViewModel's loading of the feed and its categories against a StandInBackend started on
 * a free port for each test. setUp starts the backend first, because Koin's networkModule receives
 * the backend's base URL as the api.base.url property. tearDown stops Koin and then the backend.
 * viewModel builds the repository and use cases by hand from the NewsService Koin creates. The
 * tests read its states straight after construction without calling a load method. await and
 * titles poll the state LiveData, running the main looper, until a processed or error state
 * appears.
 */
package br.com.velrerix.presentation.news.list

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import app.mapping.NullableListMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.news.usecase.NewsCategoriesUseCase
import app.news.usecase.NewsUseCase
import app.ui.ProcessingState
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSourceImpl
import br.com.velrerix.data.network.service.NewsService
import br.com.velrerix.data.repository.NewsRepositoryImpl
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryClickEvent
import news.NewsArticleMapper
import newsmapper.NewsCategoryToCategoryTypeMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paging.PagedList
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class NewsViewModelTest {
    private lateinit var backend: StandInBackend
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; baseUrl then reports the one actually bound.
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    // As AppModule's createNewsRepository and DomainModules build them.
    private fun viewModel(): NewsViewModel {
        val repository = NewsRepositoryImpl(
            NewsRemoteDataSourceImpl(get(NewsService::class.java)),
            PagedListMapper(Encoder(), NullableListMapperImpl(NewsArticleMapper())),
            NewsCategoryToCategoryTypeMapper()
        )
        return NewsViewModel(NewsUseCase(repository), NewsCategoriesUseCase(repository), context)
    }

    /**
     * Returns the first non-null value read within 10 seconds, idling the main looper before each
     * read, and throws AssertionError if nothing arrives.
     */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing arrived")
    }

    @Suppress("UNCHECKED_CAST")
    private fun titles(vm: NewsViewModel) = await {
        (vm.newsState.value as? ProcessingState.Processed<*>)?.data as PagedList<News>?
    }.items.map { it.page.title }

    @Test
    fun newsFeedListsTheChurchNewsAndFiltersByCategory() {
        val vm = viewModel()
        assertEquals(listOf("Welcome week", "Mission trip"), titles(vm))
        // Both items arrive on one page, so no further page is reported.
        assertFalse(vm.hasNextPage())
        val categories = await { vm.categoriesState.value as? ProcessingState.Processed<*> }.data
        assertEquals(listOf(CategoryClickEvent(1, "Community"), CategoryClickEvent(2, "Missions")), categories)

        vm.resetPage()
        // After resetPage, asking for category 2 replaces the feed with only that category's item.
        vm.retrieveNews(CategoryClickEvent(2, "Missions"))
        assertEquals(listOf("Mission trip"), titles(vm))
    }

    @Test
    fun newsFeedReportsErrorsWhenTheServerIsDown() {
        // The backend is stopped before the view model exists, so both the news request and the
        // categories request fail and each state must end in Error.
        backend.stop()
        val vm = viewModel()
        await { vm.newsState.value as? ProcessingState.Error }
        await { vm.categoriesState.value as? ProcessingState.Error }
    }
}
