/*
 * Tests the download screens with Robolectric-built activities against the backend from
 * StandInBackendRule. Their view models are wired into Koin by hand, with a download repository
 * built like the app's. One test opens a free item's detail and then an exclusive one, whose plan
 * sheet must be passed before the file opens. The other walks the home list into a folder,
 * searches it and opens a found item. signIn must run before any request, and the Koin modules
 * must be loaded before the activities that ask for those view models are created.
 */
package br.com.velrerix.presentation.download

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.SubmitSearchUseCase
import app.contactus.repository.SearchRepository
import br.com.velrerix.R
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import br.com.velrerix.presentation.download.pages.download_search.DownloadSearchActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import search.SearchQuery
import usecase.DownloadHomeFlowUseCase
import usecase.EventCheckoutUseCase
import usecase.EventSourceUseCase
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import aa.EventListUseCase
import app.databinding.BaseDownloadLimitBinding
import app.databinding.DownloadDetailBindingBase
import app.di4.StandInBackendRule
import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.mapper.download.DownloadCategoryResponseToEntityMapper
import br.com.velrerix.data.mapper.download.DownloadFolderContentResponseToEntityMapper
import br.com.velrerix.data.mapper.download.DownloadFolderResponseToEntityMapper
import br.com.velrerix.data.mapper.download.DownloadResponseToEntityMapper
import br.com.velrerix.data.repository.DownloadRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailModelListener
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pa.ShareUseCase
import session.SessionManager
import share.ShareLinkMapper
import share.ShareTextMapper
import usecase.EventDetailUseCase

@RunWith(RobolectricTestRunner::class)
class DownloadScreensTest {
    @get:Rule
    val standIn = StandInBackendRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so posted work runs, returns
     * the first non-null read, or else sleeps 20 ms. On timeout it throws an AssertionError, so
     * the test fails at the step that never completed.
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

    /** Opens the detail as DownloadDetailActivity.start does; each screen's definitions as in app.di's ViewModelModule. */
    private fun open(downloadId: Int): DownloadDetailActivity {
        // A bare host activity lets DownloadDetailActivity.start build its real intent. That
        // intent is taken from the host's started activities and used to create and resume the
        // detail screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DownloadDetailActivity.start(host, downloadId)
        val intent: Intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(DownloadDetailActivity::class.java, intent).setup().get()
    }

    /** As AppModule's createDownloadRepository builds it. */
    private fun repository() = DownloadRepositoryImpl(
            DownloadRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.DownloadService::class.java)),
            DownloadResponseToEntityMapper(), DownloadFolderResponseToEntityMapper(), DownloadCategoryResponseToEntityMapper(),
            DownloadFolderContentResponseToEntityMapper(DownloadFolderResponseToEntityMapper(), DownloadResponseToEntityMapper()),
            Dispatchers.IO
        )

    /**
     * Stores a member ApiKey so the download calls are made as a signed-in member.
     */
    private fun signIn() = SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")

    @Test
    fun detailOpensAFreeFileAndUnlocksAnExclusiveOneWithAPlan() {
        signIn()
        val repository = repository()
        val share = ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.ShareService::class.java)), ShareLinkMapper(), ShareTextMapper()))
        // loadKoinModules adds these definitions to the running Koin context, so the activities'
        // view-model lookups resolve to them. The detail view model receives its id and listener
        // as parameters at lookup.
        loadKoinModules(module {
            viewModel { (downloadId: Int, presentation: DownloadDetailModelListener) ->
                DownloadDetailViewModel(downloadId, presentation, EventListUseCase(repository), EventDetailUseCase(repository), share)
            }
            viewModel { DownloadLimitViewModel(EventDetailUseCase(repository)) }
        })

        val free = open(1)
        // The layout root is the first child of android.R.id.content; findBinding returns its data
        // binding so views are read through it.
        val binding = DataBindingUtil.findBinding<DownloadDetailBindingBase>(free.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Waits until the detail has loaded the free item's title before clicking.
        waitFor { binding.titleText.text?.toString()?.takeIf { it == "Welcome guide" } }
        binding.downloadButton.performClick()
        // Downloading a free file starts an activity whose data is the file's address.
        assertEquals("https://files.example.org/welcome.pdf", waitFor { shadowOf(free).nextStartedActivity }.dataString)

        // an exclusive download offers its plans; the first is picked and counted against
        val exclusive = open(3)
        val button = DataBindingUtil.findBinding<DownloadDetailBindingBase>(exclusive.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.downloadButton
        // The button is clicked only once it is shown, after the exclusive item has loaded.
        waitFor { button.takeIf { it.isShown } }.performClick()
        // The plans sheet is a DownloadLimitFragment added under the tag "download_limit". The
        // nullable cast lets waitFor keep polling until the sheet exists.
        val sheet = waitFor { exclusive.supportFragmentManager.findFragmentByTag("download_limit") as DownloadLimitFragment? }
        // The sheet's view, and so its binding, exists only once the fragment is created, hence
        // the second wait.
        val limit = waitFor { sheet.view?.let { DataBindingUtil.findBinding<BaseDownloadLimitBinding>(it) } }
        assertEquals(2, limit.plansRadioGroup.childCount)
        limit.actionButton.performClick()
        assertEquals("https://files.example.org/leaders.zip", waitFor { shadowOf(exclusive).nextStartedActivity }.dataString)
    }

    /**
     * Collects the text of every TextView depth-first in child order; for a RecyclerView this
     * covers only the rows currently laid out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeScreenListsTheFoldersAndDownloadsAndAFolderOpensInAnotherHomeWithItsSearch() {
        signIn()
        val repository = repository()
        // as app.di's ViewModelModule defines them
        loadKoinModules(module {
            viewModel { DownloadHomeViewModel(DownloadHomeFlowUseCase(repository)) }
            viewModel { (params: DownloadListParams) ->
                DownloadListViewModel(params, EventSourceUseCase(repository), EventDetailUseCase(repository), EventCheckoutUseCase(repository), DownloadHomeFlowUseCase(repository), SubmitSearchUseCase(object : SearchRepository {
                    override suspend fun clearSearchHistory() = Unit
                    override fun getSearchHistory(searchType: SearchType) = throw UnsupportedOperationException()
                    override suspend fun saveSearch(searchQuery: SearchQuery) = Unit
                }))
            }
        })
        // Built with no intent extras, this home is expected to list the top-level folder and
        // file.
        val home = Robolectric.buildActivity(DownloadHomeActivity::class.java).setup().get()
        val rows = home.findViewById<RecyclerView>(R.id.download_home_list)
        // Exact list equality checks both order and that nothing else is shown, with the folder
        // row first.
        waitFor { texts(rows).takeIf { it == listOf("Studies", "Welcome guide") } }
        rows.getChildAt(0).performClick()
        val opened = shadowOf(home).nextStartedActivity
        // Clicking the folder row starts another home with the folder's id as
        // DOWNLOAD_FOLDER_CONTENT_ID; 0 is the default when the extra is absent.
        assertEquals(1, opened.getIntExtra("DOWNLOAD_FOLDER_CONTENT_ID", 0))

        val studies = Robolectric.buildActivity(DownloadHomeActivity::class.java, opened).setup().get()
        // containsAll allows other rows besides the two expected children.
        waitFor { texts(studies.findViewById(R.id.download_home_list)).takeIf { it.containsAll(listOf("Romans study", "Leaders pack")) } }
        studies.findViewById<Button>(R.id.download_home_search).performClick()
        // The search screen is built from the intent the folder home started, so it carries
        // whatever extras that home put on it.
        val search = Robolectric.buildActivity(DownloadSearchActivity::class.java, shadowOf(studies).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.download_search_text).setText("romans")
        search.findViewById<Button>(R.id.download_search_button).performClick()
        val found = search.findViewById<RecyclerView>(R.id.download_search_list)
        // After searching "romans", only the matching item must remain.
        waitFor { texts(found).takeIf { it == listOf("Romans study") } }
        found.getChildAt(0).performClick()
        // Clicking the found row must start the download detail screen.
        assertEquals(DownloadDetailActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }
}
