package br.com.velrerix.presentation.prayer

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.LiveDetailAskForPrayerFragmentBaseBinding
import app.di4.StandInBackendRule
import app.prayer.mapper.RequestPrayerMapper
import br.com.velrerix.data.repository.RequestPrayerRepositoryImpl
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class PrayerRequestActivityTest {
    @get:Rule
    val standIn = StandInBackendRule()

    @Before
    fun setUp() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        SessionManager.getInstance().saveUser(BasicUserPerson(id = 1, resourceUri = "/api/v1/basic_user_person/1/"))
        // as ViewModelModule, DomainModules and AppModule define them
        loadKoinModules(module {
            viewModel { (flag: Boolean) -> LiveDetailAskForPrayerViewModel(flag, RequestPrayerUseCase(RequestPrayerRepositoryImpl(get(), RequestPrayerMapper()))) }
        })
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aPrayerRequestIsFilledInSentAndTheScreenClosesFromItsFeedback() {
        val activity = Robolectric.buildActivity(PrayerRequestActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(LiveDetailAskForPrayerFragment.TAG)!!
        val form = DataBindingUtil.getBinding<LiveDetailAskForPrayerFragmentBaseBinding>(fragment.requireView())!!
        assertEquals("Prayer request", activity.title)

        form.btnSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Enter your name.", form.nameLayout.error)
        assertEquals(View.VISIBLE, form.formScrollView.visibility)

        form.nameEditText.setText("Ana Souza")
        form.emailEditText.setText("member@example.org")
        form.cellphoneEditText.setText("+5511999990000")
        form.descriptionEditText.setText("For my family")
        form.categoryAutoComplete.setText("Família")
        form.btnSend.performClick()
        waitFor { form.feedbackLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, form.formScrollView.visibility)

        form.feedbackButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
