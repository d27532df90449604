/*
 * Tests ChooseTertiaryGroupViewModel against a backend started on a free port, with Koin's
 * networkModule pointed at that backend's base URL and subgroup 1 stored in the session. The
 * repository and view model are built by hand in setUp, and both Koin and the backend are stopped
 * after every test. settled polls the paged state while it is Loading, idling the main looper
 * between checks. Together the tests cover the first page, a page past the last, filtering by
 * query with its total, routing a posted item to active or inactive LiveData, and the texts for an
 * empty search and a failed one.
 */
package br.com.velrerix.presentation.tertiarygroup

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import app.mapping.EntityMapper
import app.mapping.ListMapperImpl
import app.mapping.NullableListMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.tertiarygroup.mapper.TertiaryGroupSource
import br.com.velrerix.data.repository.TertiaryGroupRepositoryImpl
import br.com.velrerix.models.SubGroup
import br.com.velrerix.presentation.model.PagedListStateUI
import group.GroupListItemMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import stubs.backend.StandInBackend
import subgroup.data.SubGroupSearchUseCase
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class ChooseTertiaryGroupViewModelTest {
    private lateinit var backend: StandInBackend
    private lateinit var viewModel: ChooseTertiaryGroupViewModel

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and baseUrl() then reports the chosen address
        // to Koin.
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        SessionManager.getInstance().subGroup = SubGroup(1)
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
        @Suppress("UNCHECKED_CAST")
        val unused = GroupListItemMapper() as EntityMapper<Any?, Any?>
        val repository = TertiaryGroupRepositoryImpl(
            get(br.com.velrerix.data.network.service.GroupService::class.java),
            PagedListMapper(Encoder(), NullableListMapperImpl(GroupListItemMapper())),
            unused, unused
        )
        viewModel = ChooseTertiaryGroupViewModel(SubGroupSearchUseCase(repository), ListMapperImpl(TertiaryGroupSource()), context)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Waits at most 10 s. If the state is still Loading by then, it is returned anyway, and the
     * Success or Empty cast in the caller fails.
     */
    private fun settled(): PagedListStateUI {
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.pagedState.value is PagedListStateUI.Loading && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel.pagedState.value!!
    }

    private fun names(state: PagedListStateUI) = (state as PagedListStateUI.Success).items.map { (it as TertiaryGroupSearchUI).name }

    @Test
    fun theChurchesOfTheSubgroupAreSearchedAndTheChoiceIsPosted() {
        viewModel.loadFirstPage()
        assertEquals(listOf("Central", "North"), names(settled()))
        // a page past the last one ends the paging and keeps the churches shown
        viewModel.loadNextPage()
        assertEquals(listOf("Central", "North"), names(settled()))

        // The query "nor" leaves only "North", and the paging total becomes 1.
        viewModel.onQueryChanged("nor")
        val north = settled()
        assertEquals(listOf("North"), names(north))
        assertEquals(1L, (north as PagedListStateUI.Success).paging.total)

        // An active item goes to activeItems and is consumed with getContentIfNotHandled. A copy
        // marked inactive goes to inactiveItems instead.
        viewModel.postSearchItem((north.items[0] as TertiaryGroupSearchUI))
        assertEquals("North", viewModel.activeItems.value?.getContentIfNotHandled()?.name)
        viewModel.postSearchItem((north.items[0] as TertiaryGroupSearchUI).copy(isActive = false))
        assertEquals(false, viewModel.inactiveItems.value?.peekContent()?.isActive)
    }

    @Test
    fun anEmptySearchAndAFailedOneHaveTheirTexts() {
        viewModel.onQueryChanged("zzz")
        val empty = settled() as PagedListStateUI.Empty
        // The empty-search text repeats the query "zzz".
        assertEquals(true, empty.text.contains("zzz"))

        // With the backend stopped, the next search fails on the first page, so the error reports
        // PageType.FIRST.
        backend.stop()
        viewModel.onQueryChanged("central")
        assertEquals(PagedListStateUI.PageType.FIRST, (settled() as PagedListStateUI.Error).pageType)
    }
}
