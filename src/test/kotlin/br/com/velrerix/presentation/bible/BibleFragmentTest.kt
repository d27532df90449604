package br.com.velrerix.presentation.bible

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import app.di4.StandInBackendRule
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import com.google.android.material.button.MaterialButton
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
class BibleFragmentTest {
    @get:Rule
    val standIn = StandInBackendRule()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T : View> ViewGroup.all(type: Class<T>): List<T> = (0 until childCount).flatMap {
        val child = getChildAt(it)
        when {
            type.isInstance(child) -> listOf(type.cast(child)!!)
            child is ViewGroup -> child.all(type)
            else -> emptyList()
        }
    }

    @Test
    fun checkedVersesOfTheChosenBookAreSharedWithTheirReference() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // as ViewModelModule and DomainModules define them
        loadKoinModules(module {
            viewModel { BibleFragmentViewModel(ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get()), ShareLinkMapper(), ShareTextMapper()))) }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, BibleFragment()).commitNow()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val (books, chapters) = root.all(Spinner::class.java)
        waitFor { books.adapter?.count == 2 }

        books.setSelection(1)
        waitFor { chapters.adapter?.count == 1 }
        val verses = root.all(ListView::class.java).single()
        waitFor { verses.adapter?.count == 3 }
        verses.setItemChecked(0, true)
        verses.setItemChecked(2, true)
        root.all(MaterialButton::class.java).single().performClick()

        var chooser: Intent? = null
        waitFor { chooser = chooser ?: shadowOf(activity).nextStartedActivity; chooser != null }
        assertEquals(
            "1. In the beginning was the Word, and the Word was with God, and the Word was God.\n" +
                "3. All things were made by him; and without him was not any thing made that was made.\n\nJohn 1:1, 3\n" +
                "https://share.example.org/1",
            chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        )
    }
}
