package br.com.velrerix.presentation.download

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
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
class DownloadDetailActivityTest {
    @get:Rule
    val standIn = StandInBackendRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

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
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        DownloadDetailActivity.start(host, downloadId)
        val intent: Intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(DownloadDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun detailOpensAFreeFileAndUnlocksAnExclusiveOneWithAPlan() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        val repository = DownloadRepositoryImpl(
            DownloadRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.DownloadService::class.java)),
            DownloadResponseToEntityMapper(), DownloadFolderResponseToEntityMapper(), DownloadCategoryResponseToEntityMapper(),
            DownloadFolderContentResponseToEntityMapper(DownloadFolderResponseToEntityMapper(), DownloadResponseToEntityMapper()),
            Dispatchers.IO
        )
        val share = ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.ShareService::class.java)), ShareLinkMapper(), ShareTextMapper()))
        loadKoinModules(module {
            viewModel { (downloadId: Int, presentation: DownloadDetailModelListener) ->
                DownloadDetailViewModel(downloadId, presentation, EventListUseCase(repository), EventDetailUseCase(repository), share)
            }
            viewModel { DownloadLimitViewModel(EventDetailUseCase(repository)) }
        })

        val free = open(1)
        val binding = DataBindingUtil.findBinding<DownloadDetailBindingBase>(free.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitFor { binding.titleText.text?.toString()?.takeIf { it == "Welcome guide" } }
        binding.downloadButton.performClick()
        assertEquals("https://files.example.org/welcome.pdf", waitFor { shadowOf(free).nextStartedActivity }.dataString)

        // an exclusive download offers its plans; the first is picked and counted against
        val exclusive = open(3)
        val button = DataBindingUtil.findBinding<DownloadDetailBindingBase>(exclusive.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.downloadButton
        waitFor { button.takeIf { it.isShown } }.performClick()
        val sheet = waitFor { exclusive.supportFragmentManager.findFragmentByTag("download_limit") as DownloadLimitFragment? }
        val limit = waitFor { sheet.view?.let { DataBindingUtil.findBinding<BaseDownloadLimitBinding>(it) } }
        assertEquals(2, limit.plansRadioGroup.childCount)
        limit.actionButton.performClick()
        assertEquals("https://files.example.org/leaders.zip", waitFor { shadowOf(sheet.requireActivity()).nextStartedActivity }.dataString)
    }
}
