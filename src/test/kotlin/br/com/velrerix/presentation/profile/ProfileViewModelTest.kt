/*
 * Builds ProfileViewModel by hand from real repositories whose network services come from Koin,
 * then checks its states against the backend that StandInBackendRule provides. Each test signs a
 * member in through SessionManager before building the view model, so the states it loads belong
 * to that member. waitFor pumps the main looper between reads because the results are delivered
 * there. The tests cover the more menu, the progress text, the live state, sharing, the feeling
 * answer, and the menu order under a single feature flag.
 */
package br.com.velrerix.presentation.profile

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.StandInBackendRule
import app.mapping.ListMapperImpl
import app.mapping.NullableListMapperImpl
import app.mapping.NullableMapperImpl
import app.mapping.page.PagedListMapper
import app.mapping.live.CheckLiveEventMapper
import app.mapping.menu.MenuIconMapper
import app.mapping.menu.MenuItemMapper
import app.mapping.menu.MenuMapper
import app.ui.ProcessingState
import app.usecase.RefreshUseCase
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.featureflag.FeatureFlagRemoteDatasourceImpl
import br.com.velrerix.data.data_sources.live.LiveRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.network.model.feeling.FeelingRequest
import br.com.velrerix.data.repository.FeatureFlagRepositoryImpl
import br.com.velrerix.data.repository.LiveRepositoryImpl
import br.com.velrerix.data.repository.MenuRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.domain.usecase.home.menu.GetMenuMoreUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuMoreProcessor
import br.com.velrerix.domain.usecase.profile.UpdateBasicUserWithMemberUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.Pendencies
import br.com.velrerix.presentation.journey.JourneyActivity
import br.com.velrerix.presentation.model.Status
import ca.FeelingUseCase
import feeling.history.FeelingAnswer
import featureflag.FeatureFlagMapper
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import app.contactus.repository.SessionRepository
import br.com.velrerix.domain.model.featureflag.FeatureFlagKey
import featureflag.FeatureFlags
import menu.MenuItem2
import menuaction.MenuActionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pa.ShareUseCase
import session.SessionManager
import share.ShareLinkMapper
import share.ShareTextMapper
import sharing.ShareContent
import resources.ResourceProvider
import app.mapping.live.LiveHomeMapper
import app.mapping.live.LiveChannelMapper
import app.mapping.live.LiveTransmissionMapper
import br.com.velrerix.data.network.service.FeatureFlagService
import br.com.velrerix.data.network.service.FeelingService
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.service.LiveService
import br.com.velrerix.data.network.service.ShareService
import app.mapping.page.Encoder

// As the app's modules join it: the "more" menu from assets/menus.json behind the stand-in's feature flags.
private fun menus(app: Application) = MenuItemMapper(NullableListMapperImpl(MenuIconMapper()), app).let { itemMapper ->
    MenuRepositoryImpl(ResourceProvider(app.resources), MenuMapper(ListMapperImpl(itemMapper)), itemMapper)
}

/**
 * Wires the same graph the app's modules would: menus, feature flags, live, share and feeling
 * pieces. Every remote data source takes its service from KoinJavaComponent.get, which needs a
 * started Koin context, so this can only be called inside a test whose rule has set one up.
 */
internal fun profileViewModel(app: Application): ProfileViewModel {
    val menus = menus(app)
    val flags = FeatureFlagRepositoryImpl(FeatureFlagRemoteDatasourceImpl(get(FeatureFlagService::class.java)), FeatureFlagMapper())
    val live = LiveRepositoryImpl(
        get(GeneralService::class.java),
        LiveRemoteDataSourceImpl(get(LiveService::class.java)),
        LiveHomeMapper(
            NullableListMapperImpl(LiveChannelMapper(NullableMapperImpl(LiveTransmissionMapper()))),
            PagedListMapper(Encoder(), NullableListMapperImpl(LiveTransmissionMapper()))
        ),
        PagedListMapper(Encoder(), NullableListMapperImpl(LiveTransmissionMapper())),
        CheckLiveEventMapper()
    )
    val share = ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get(ShareService::class.java)), ShareLinkMapper(), ShareTextMapper()))
    // MenuMoreProcessor is the only processor applied to the menu; the last test builds
    // GetMenuMoreUseCase with the same processor but a different flag source.
    return ProfileViewModel(app, GetMenuMoreUseCase(menus, flags, listOf(MenuMoreProcessor())), UpdateBasicUserWithMemberUseCase(), RefreshUseCase(live), share, FeelingUseCase(FeelingRemoteDataSourceImpl(get(FeelingService::class.java))))
}

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    @get:Rule
    val backend = StandInBackendRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is lazy because field initializers run before JUnit applies the rule; a plain
     * initializer would ask Koin for FeelingService before it exists.
     */
    private val feelings by lazy { FeelingRemoteDataSourceImpl(get(FeelingService::class.java)) }

    /**
     * Idles the main looper, then reads, and returns the first non-null value. It makes 500 tries
     * with 10 ms sleeps, about five seconds, before failing with "timed out".
     */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun signIn(user: BasicUserPerson) {
        // Writes both the authorization value and the user into the session singleton, so a view
        // model built afterwards sees a signed-in member.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        SessionManager.getInstance().saveUser(user)
    }

    @Test
    fun moreMenuProgressAndLiveStateOfTheSignedInMember() {
        signIn(BasicUserPerson(id = 1, fullName = "Ana Souza", progress = 0.756f))
        val viewModel = profileViewModel(app)

        // The cast chain stays null while the state is Processing or Error, or holds no Menu, so
        // the loop keeps polling until a Menu is processed.
        val menu = waitFor { (viewModel.menuState.value as? ProcessingState.Processed<*>)?.data as? Menu }
        assertEquals(Menu.Type.LIST, menu.type)
        // Only the first three items are pinned; with the backend's full flags, JOURNEY leads.
        assertEquals(listOf(MenuActionType.JOURNEY, MenuActionType.KIDS, MenuActionType.PREACHES), menu.items.take(3).map { it.actionType })
        assertEquals("Ana Souza", viewModel.userState.value!!.fullName)
        // A progress of 0.756 is shown as 75%, so the percentage is cut rather than rounded: 75.6
        // would round to 76.
        assertEquals("Your profile is 75% complete", viewModel.progress.value!!.message)
        assertNull(viewModel.progress.value!!.error)

        // The observer keeps the LiveData active and copies each value into live, which waitFor
        // polls until it is set.
        var live: Boolean? = null
        viewModel.isLiveActiveState.observeForever { live = it }
        assertTrue(waitFor { live })

        // Clicking the first item posts a navigation event. Its payload goes to MenuActionHandler
        // together with a bare activity built for it, which records the activity start that
        // follows.
        viewModel.onMenuItemClick(menu.items.first())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MenuActionHandler().execute(viewModel.navigation.value!!.payload as MenuItem2, activity)
        assertEquals(JourneyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedFieldsShowThePendingStateUntilTheDefaultIsRestored() {
        // Half progress plus a refused cpf field: progress carries an error and the generic
        // message instead of a percentage.
        signIn(BasicUserPerson(id = 1, progress = 0.5f, pendencies = Pendencies(listOf("cpf"))))
        val viewModel = profileViewModel(app)
        waitFor { viewModel.progress.value?.error }
        assertEquals("Complete your profile", viewModel.progress.value!!.message)

        // showDefaultProgress drops the error, and the same 0.5 then yields the percentage
        // message. The poll waits for the error-free state, because the old one may still be
        // current.
        viewModel.showDefaultProgress()
        assertEquals("Your profile is 50% complete", waitFor { viewModel.progress.value?.takeIf { it.error == null } }.message)
    }

    @Test
    fun sharingTheAppGivesTheStandInLink() {
        signIn(BasicUserPerson(id = 1))
        val viewModel = profileViewModel(app)
        // share() completes asynchronously; the state is polled until it reports SUCCESS, and its
        // data is then the ShareContent for the app section.
        viewModel.share()
        val shared = waitFor { viewModel.shareState.value?.takeIf { it.status == Status.SUCCESS } }.data as ShareContent
        assertEquals("app", shared.section)
        assertTrue(shared.link!!.startsWith("https://share.example.org/"))
    }

    @Test
    fun theFeelingButtonMayAnswerUntilTheMemberAnsweredToday() {
        signIn(BasicUserPerson(id = 1))
        val viewModel = profileViewModel(app)
        // Before the member has answered, the feeling can still be answered and none is set.
        viewModel.loadLatestFeeling()
        val before = waitFor { (viewModel.feelingFlow.value as? ProcessingState.Processed<*>)?.data as? FeelingAnswer }
        assertTrue(before.canAnswer())
        assertNull(before.feeling())

        // Posts a feeling directly through the data source, bypassing the view model, so
        // retryLoadFeeling has to fetch again to see it.
        runBlocking { feelings.postFeeling(FeelingRequest(null, "BLESSED")) }
        viewModel.retryLoadFeeling()
        // The poll waits for canAnswer to turn false; otherwise the Processed state left from
        // before the post would pass at once.
        val after = waitFor { ((viewModel.feelingFlow.value as? ProcessingState.Processed<*>)?.data as? FeelingAnswer)?.takeIf { !it.canAnswer() } }
        assertEquals("BLESSED", after.feeling()?.type())
    }

    @Test
    fun withOnlyKidsOnTheKidsEntryLandsSecond(): Unit = runBlocking {
        val kidsOnly = object : SessionRepository {
            override suspend fun getFeatureFlags() = flowOf(FeatureFlags(setOf(FeatureFlagKey.KIDS)))
        }
        val menu = GetMenuMoreUseCase(menus(app), kidsOnly, listOf(MenuMoreProcessor()))().single()
        // Compared with the first test, where JOURNEY led under the full flags, this flag set
        // moves KIDS to second place after PREACHES.
        assertEquals(listOf(MenuActionType.PREACHES, MenuActionType.KIDS, MenuActionType.EVENTS), menu.items.take(3).map { it.actionType })
    }
}
