package br.com.velrerix.presentation.news.detail

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.di4.StandInBackendRule
import app.mapping.NullableListMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.news.usecase.NewsFeedUseCase
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.repository.NewsRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import com.google.android.material.button.MaterialButton
import news.NewsArticleMapper
import newsmapper.NewsCategoryToCategoryTypeMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pa.ShareUseCase
import session.SessionManager
import share.ShareLinkMapper
import share.ShareTextMapper

@RunWith(RobolectricTestRunner::class)
class NewsDetailActivityTest {
    @get:Rule
    val standIn = StandInBackendRule()

    @Test
    fun aDeepLinkOpensTheNewsItemAndItsLinkIsShared() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // as ViewModelModule, DomainModules and AppModule define them
        loadKoinModules(module {
            viewModel {
                NewsDetailViewModel(
                    ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get()), ShareLinkMapper(), ShareTextMapper())),
                    NewsFeedUseCase(NewsRepositoryImpl(NewsRemoteDataSourceImpl(get()), PagedListMapper(Encoder(), NullableListMapperImpl(NewsArticleMapper())), NewsCategoryToCategoryTypeMapper()))
                )
            }
        })
        val link = Uri.parse("velrerix://news?id=2&title=Mission%20trip&url=https%3A%2F%2Fexample.org%2Fpages%2Fmission-trip%2F")
        val activity = Robolectric.buildActivity(NewsDetailActivity2::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (activity.viewModel.news.value?.smallGroups == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Youth"), activity.viewModel.news.value!!.smallGroups!!.map { it.name })
        val content = (activity.findViewById<ViewGroup>(br.com.velrerix.R.id.base_layout_fragment).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("Mission trip", (content.getChildAt(0) as TextView).text)

        (content.getChildAt(1) as MaterialButton).performClick()
        var chooser: Intent? = null
        while (chooser == null && System.currentTimeMillis() < end + 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            chooser = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Mission trip\nhttps://share.example.org/1", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
