/*
 * Exercises the feeling check-in against the backend served by StandInBackendRule, first through
 * the view models and then through the dialog's Compose UI. setUp stores the authorization in the
 * session. It also adds Koin bindings for the repository, the send use case and both view models
 * to the context the rule provides. Each send is confirmed by asking the backend for the member's
 * latest feeling with the same authorization header. Asynchronous results are awaited by settled
 * or by a hand-run loop.
 */
package br.com.velrerix.presentation.feeling

import android.os.Looper
import androidx.lifecycle.LiveData
import app.di4.StandInBackendRule
import app.feeling.mapper.FeelingTypeMapper
import app.ui.ProcessingState
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl
import br.com.velrerix.data.repository.FeelingRepositoryImpl
import br.com.velrerix.domain.repository.FeelingRepository
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogViewModel
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogViewModel
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import br.com.velrerix.presentation.feeling.pages.FeelingDialogManager
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import usecase.SendFeelingUseCase

@RunWith(RobolectricTestRunner::class)
class FeelingCheckInTest {
    @get:Rule
    val backend = StandInBackendRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        // Requests made by the app and by latestFeeling carry this same value, so both see the
        // same member's data.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", AUTHORIZATION)
        // loadKoinModules adds to an already started Koin context, and the repository's remote
        // data source takes its dependency from that context.
        loadKoinModules(module {
            single<FeelingRepository> { FeelingRepositoryImpl(FeelingRemoteDataSourceImpl(get())) }
            single { SendFeelingUseCase(get()) }
            viewModel { FeelingDialogViewModel(get(), FeelingTypeMapper()) }
            // The parameters are taken in order, so parametersOf must pass the feeling id before
            // the type.
            viewModel { (feelingId: Int, feelingType: FeelingTypePresentation) ->
                FeelingPrayDialogViewModel(feelingId, feelingType, FeelingTypeMapper(), get())
            }
        })
    }

    /**
     * Polls up to 250 times, idling the main looper and then sleeping 20 ms, about five seconds in
     * all. It returns the first Processed or Error value, or whatever value is current when time
     * runs out.
     */
    private fun LiveData<out ProcessingState<*>>.settled(): ProcessingState<*>? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value is ProcessingState.Processed || value is ProcessingState.Error) return value
            Thread.sleep(20)
        }
        return value
    }

    /**
     * A blocking GET on the base URL held in the Koin properties, parsed as a JSON object.
     */
    private fun latestFeeling() = JsonParser.parseString(
        (URL(GlobalContext.get().getProperty<String>("api.base.url") + "v1/feeling/latest/").openConnection())
            .apply { setRequestProperty("Authorization", AUTHORIZATION) }
            .getInputStream().reader().readText(),
    ).asJsonObject

    @Test
    fun aPickedMoodIsSentThenItsPrayerRequest() {
        val dialog = get<FeelingDialogViewModel>(FeelingDialogViewModel::class.java)
        dialog.sendFeeling()
        // With nothing selected the send does nothing and the result stays Idle.
        assertTrue(dialog.result.value is ProcessingState.Idle)

        dialog.select(dialog.feelings.first { it.presentation == FeelingTypePresentation.HAPPY })
        dialog.select(dialog.feelings.first { it.presentation == FeelingTypePresentation.SAD })
        // Selecting a second mood replaces the first, so only SAD remains selected.
        assertEquals(listOf(FeelingTypePresentation.SAD), dialog.feelings.filter { it.isSelected.value == true }.map { it.presentation })
        dialog.sendFeeling()
        // A processed send carries the type and the new feeling's id as a Pair; the id feeds the
        // prayer request below.
        val (type, id) = (dialog.result.settled() as ProcessingState.Processed<*>).data as Pair<*, *>
        assertEquals(FeelingTypePresentation.SAD, type)
        assertEquals("SAD", latestFeeling()["feeling"].asString)

        val pray = get<FeelingPrayDialogViewModel>(FeelingPrayDialogViewModel::class.java) { parametersOf(id, type) }
        // The pray view model's state must be present before its comment can be written.
        pray.state!!.comment.value = "Pray for my family"
        pray.sendFeelingWithPrayerRequest()
        assertTrue(pray.result.settled() is ProcessingState.Processed)
        val sent = latestFeeling()
        // The latest feeling keeps the same id and now carries the prayer text.
        assertEquals(id to "Pray for my family", sent["id"].asInt to sent["prayer_request"].asJsonObject["text"].asString)
    }

    @Test
    @Config(qualifiers = "w400dp-h900dp")
    fun theDialogSendsThePickedMood() {
        // A plain FragmentActivity supplies the fragment manager the dialog is shown on.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var sent = 0
        // The first callback counts sends; the second is ignored.
        FeelingDialogManager(activity.supportFragmentManager, { sent++ }, {}).show()
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Sad").performClick()
        compose.onNodeWithText("Send").performClick()
        // The next page's text field keeps Compose from idling under Robolectric: frames and the
        // looper are run by hand until the dialog reports the answer sent.
        compose.mainClock.autoAdvance = false
        // Runs up to 250 rounds of a 20 ms clock step, looper idling and a sleep, and does nothing
        // once the send has been reported.
        repeat(250) {
            if (sent == 0) {
                compose.mainClock.advanceTimeBy(20)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // Exactly one send callback is expected.
        assertEquals(1, sent)
        assertEquals("SAD", latestFeeling()["feeling"].asString)
    }

    private companion object {
        /**
         * The session value and the direct backend requests share this authorization.
         */
        const val AUTHORIZATION = "ApiKey member@example.org:stand-in-key-1"
    }
}
