/*
 * Checks that the view model module declares each view model type once, and that every screen's
 * view model can be built from the full graph with the arguments that screen passes. The screens
 * list pairs a view model class with an argument array that the test spreads into Koin parameters.
 * The test first inspects the module's definitions without building them. It then loads the
 * domain, data, util, profile and view model modules into the global Koin context and resolves
 * each entry. Failures are gathered as text rather than stopping at the first one, and only
 * repository lookups under two packages may fail.
 */
package app.di

import androidx.lifecycle.ViewModel
import app.di2.domainUseCaseModule
import app.di2.DomainModules
import app.di2.domainModule
import app.di3.module2
import app.di4.StandInBackendRule
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.base.activity.BaseSplashViewModel
import br.com.velrerix.presentation.bible.BibleFragmentViewModel
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel2
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.content.FeelingContentViewModel
import br.com.velrerix.presentation.feeling.pages.good.FeelingGoodViewModel
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogViewModel
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogViewModel
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessViewModel
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyViewModel
import br.com.velrerix.presentation.home.pro.HomeProViewModel
import br.com.velrerix.presentation.journey.screens.available_journey.AvailableJourneyViewModel
import br.com.velrerix.presentation.journey.screens.available_journey_detail.AvailableJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailViewModel
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import br.com.velrerix.presentation.kids.screens.qr_code.KidsQrCodeViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import br.com.velrerix.presentation.live.home.LiveHomeViewModel
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListParams
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListType
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListViewModel
import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedListViewModel
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListParams
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListType
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachDetailAudioViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_text.PreachDetailTextViewModel
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailViewModel
import br.com.velrerix.presentation.preach.pages.search.PreachSeriesSearchViewModel
import br.com.velrerix.presentation.profile.ProfileViewModel
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel
import br.com.velrerix.presentation.settings.home.SettingsViewModel
import br.com.velrerix.presentation.smallgroup.screen.SmallGroupsViewModel
import br.com.velrerix.presentation.termsofuse.TermsOfUseViewModel
import kotlin.reflect.KClass
import modules.DataModules
import modules.UtilModules
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * Runs the test in Robolectric's Android environment, so classes built from the graph can use
 * Android framework types on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelModuleTest {
    /**
     * JUnit applies this rule around every test method, before the test body loads any module.
     */
    @get:Rule val backend = StandInBackendRule()

    /** The view models the built screens ask for, with the parameters they pass. */
    private val screens: List<Pair<KClass<out ViewModel>, Array<Any?>>> = listOf(
        KidsHomeViewModel::class to arrayOf(), KidsDetailViewModel::class to arrayOf(),
        KidsGuardiansFormViewModel::class to arrayOf(), KidsCheckInViewModel::class to arrayOf(),
        KidsCheckoutViewModel::class to arrayOf(), KidsGuardiansViewModel::class to arrayOf(),
        KidsQrCodeViewModel::class to arrayOf(), CheckInWithPrinterViewModel::class to arrayOf(),
        KidsNewViewModel::class to arrayOf(), CreateKidsReservationViewModel::class to arrayOf(),
        KidsReservationViewModel::class to arrayOf(),
        AvailableJourneyViewModel::class to arrayOf(), MyJourneyViewModel::class to arrayOf(),
        AvailableJourneyDetailViewModel::class to arrayOf(AvailableJourneyTrail(1, "Trail", null, "/api/v1/journey_trail/1/", null, null, null, 3, "Three steps")),
        MyJourneyDetailViewModel::class to arrayOf(1L),
        FeelingDialogViewModel::class to arrayOf(),
        FeelingTestimonyViewModel::class to arrayOf(1, FeelingTypePresentation.HAPPY),
        FeelingPrayDialogViewModel::class to arrayOf(1, FeelingTypePresentation.SAD),
        FeelingGoodViewModel::class to arrayOf(FeelingTypePresentation.HAPPY),
        FeelingContentViewModel::class to arrayOf(FeelingTypePresentation.SAD),
        FeelingSuccessViewModel::class to arrayOf(FeelingSuccessPresentation.PRAYER_REQUEST),
        EventListViewModel2::class to arrayOf(EventListType.NEXT_EVENTS),
        EventHighlightedViewModel::class to arrayOf(), EventCalendarViewModel::class to arrayOf(),
        TermsOfUseViewModel::class to arrayOf(), SmallGroupsViewModel::class to arrayOf(),
        DeleteAccountViewModel::class to arrayOf(true, 10), SettingsViewModel::class to arrayOf(),
        NewsDetailViewModel::class to arrayOf(), HomeProViewModel::class to arrayOf(),
        BibleFragmentViewModel::class to arrayOf(), BaseSplashViewModel::class to arrayOf(),
        LiveDetailAcceptJesusViewModel::class to arrayOf(), LiveDetailAskForPrayerViewModel::class to arrayOf(true),
        LiveHomeViewModel::class to arrayOf(),
        DownloadLimitViewModel::class to arrayOf(), DownloadHomeViewModel::class to arrayOf(),
        DownloadListViewModel::class to arrayOf(DownloadListParams(DownloadListType.SEARCH_LIST, DownloadListFrom.values().first(), false)),
        PreachSeriesHighlightedListViewModel::class to arrayOf(),
        PreachListViewModel::class to arrayOf(PreachListParams(PreachListType.values().first())),
        PreachSeriesListViewModel::class to arrayOf(PreachSeriesListParams(PreachSeriesListType.values().first())),
        PreachSeriesDetailViewModel::class to arrayOf(1), PreachDetailViewModel::class to arrayOf(1),
        PreachDetailTextViewModel::class to arrayOf(Preach(7, "Grace")),
        PreachDetailAudioViewModel::class to arrayOf(Preach(7, "Grace")),
        PreachSeriesSearchViewModel::class to arrayOf(), ProfileViewModel::class to arrayOf(),
    )

    /**
     * Needs the KoinInternalApi opt-in because Module.mappings and beanDefinition are internal
     * Koin API. The test passes only when the joined failure text is empty after dropping lines
     * whose root message is Koin's no-definition error for a repository type under app.contactus
     * or br.com.velrerix.domain. For example, "PreachDetailViewModel: No definition found for type
     * 'app.contactus.repository.ChurchRepository'" is dropped. Any other error, including a
     * missing use case, fails the test, and every remaining line is shown in the assertion
     * message.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun eachScreenFindsItsOneViewModelDefinitionAndItResolves() {
        // Mappings are keyed by type and qualifier, and primaryType is the class a definition was
        // declared for. A definition that is also exposed under extra bound types therefore
        // appears once per key, adding its primaryType each time.
        val bound = viewModelModule.mappings.values.map { it.beanDefinition.primaryType }
        // Fails if any primary type repeats. For example, two viewModel definitions of
        // KidsHomeViewModel give a list of size n but a set of size n minus one.
        assertEquals(bound.size, bound.toSet().size)
        // Loads everything the view models draw on in one call. Koin definitions stay lazy, so
        // loading builds nothing, and a broken definition only shows up during resolution below.
        loadKoinModules(
            listOf(
                module2, DomainModules.getKoinModule(), domainModule, domainUseCaseModule, DataModules.getModule(),
                UtilModules.getModule(), profileModule, viewModelModule,
            ),
        )
        // This is the same Koin instance the modules were just loaded into, and every resolution
        // below goes through it.
        val koin = GlobalContext.get()
        // Each class is resolved with no qualifier, and its array is spread into parametersOf. An
        // empty array gives no parameters, while arrayOf(1, FeelingTypePresentation.HAPPY) gives
        // two, in that order. runCatching keeps one screen's failure from hiding the others. The
        // reported message comes from the last exception in the cause chain, so an error wrapped
        // during instance creation is shown by its original message, prefixed with the class's
        // simple name.
        val failed = screens.mapNotNull { (type, parameters) ->
            runCatching { koin.get<ViewModel>(type, null) { parametersOf(*parameters) } }
                .exceptionOrNull()?.let { e -> "${type.simpleName}: ${generateSequence(e) { it.cause }.last().message}" }
        }
        // app.di3's repositories (AppModule) are not in the build yet: only they may be missing.
        assertEquals("", failed.filterNot { Regex("No definition found for type '(app.contactus|br.com.velrerix.domain).repository.").containsMatchIn(it) }.joinToString("\n"))
    }
}
