/*
 * Registers the app's screen view models with Koin so that screens can obtain them by class. The
 * module value runs one private extension that declares a viewModel factory per class. Each
 * factory takes most constructor arguments from the container with get(), builds some mappers and
 * use cases inline, and reads screen-specific values such as ids, UI models or flags from the
 * parameters passed at lookup, in declared order. Two settings come from Koin properties with
 * fallback defaults. Several factories read Android resources through androidContext(), so the
 * Android context must be registered with Koin before any of them is resolved.
 */
package app.di

import android.content.Context
import app.cell.mapper.MaterialStringsProvider
import app.creditcard.mapper.CardFlagMapper
import app.di2.DomainModules
import app.feeling.mapper.FeelingTypeMapper
import app.live.mapper.TransmissionsMapper
import app.live.mapper.TransmissionsResources
import app.mapping.EntityMapper
import app.mapping.ListMapper
import app.mapping.ListMapperImpl
import app.mapping.NullableMapperImpl
import checkout.PaymentEntity
import app.payment.mapper.PaymentToDomainMapper
import app.payment.mapper.PaymentToUiMapper
import app.paymentnew.mapper.PaymentMapper
import app.paymentnew.source.PaymentMethodSource
import app.tertiarygroup.mapper.TertiaryGroupSource
import app.usecase2.FetchUseCase
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.presentation.base.activity.BaseSplashViewModel
import br.com.velrerix.presentation.bible.BibleFragmentViewModel
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellViewModel
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellViewModel
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingViewModel
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel
import br.com.velrerix.presentation.confirm_password.ConfirmPasswordPresentation
import br.com.velrerix.presentation.contact_support.ContactUsViewModel
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import br.com.velrerix.presentation.donation.options.DonationOptionsViewModel
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import br.com.velrerix.presentation.download.fragments.folder_list.DownloadFolderListPresentation
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailModelListener
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel2
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel
import br.com.velrerix.presentation.event.pages.list.EventListPageViewModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.CalroTroViewModel
import br.com.velrerix.presentation.feeling.pages.content.FeelingContentViewModel
import br.com.velrerix.presentation.feeling.pages.good.FeelingGoodViewModel
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogViewModel
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogViewModel
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessViewModel
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyViewModel
import br.com.velrerix.presentation.home.pro.HomeProModelViewModel
import br.com.velrerix.presentation.home.pro.HomeProState
import br.com.velrerix.presentation.home.pro.HomeProViewModel
import br.com.velrerix.presentation.home.pro.components.shortcuts.ShortcutsViewModel
import br.com.velrerix.presentation.home.starter.HomeStarterViewModel
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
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
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationViewModel
import br.com.velrerix.presentation.live.home.LiveHomeViewModel
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import br.com.velrerix.presentation.news.list.NewsViewModel
import br.com.velrerix.presentation.paymentnew.fragments.DonationPaymentViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListParams
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListViewModel
import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedListViewModel
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListParams
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachDetailAudioViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_text.PreachDetailTextViewModel
import br.com.velrerix.presentation.preach.pages.preach_home.NavigationRequest
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeViewModel
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailViewModel
import br.com.velrerix.presentation.preach.pages.search.PreachSeriesSearchViewModel
import br.com.velrerix.presentation.profile.ProfileViewModel
import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel
import br.com.velrerix.presentation.profile.flow.ProfileFlowViewModel
import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel
import br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel
import br.com.velrerix.presentation.search.SearchParams
import br.com.velrerix.presentation.search.SearchViewModel
import br.com.velrerix.presentation.settings.change_email.ChangeEmailViewModel
import br.com.velrerix.presentation.settings.change_email.token.ChangeEmailTokenViewModel
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel
import br.com.velrerix.presentation.settings.home.SettingsViewModel
import br.com.velrerix.presentation.smallgroup.screen.SmallGroupsViewModel
import br.com.velrerix.presentation.termsofuse.TermsOfUseViewModel
import br.com.velrerix.presentation.tertiarygroup.ChooseTertiaryGroupViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountDialogViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountTokenViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateFacebookAccountViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Building this value only runs defineViewModels to record factory lambdas. No view model or
 * dependency is constructed until something asks Koin for that class.
 */
val viewModelModule = module {
    defineViewModels()
}

/**
 * Each viewModel block is a factory. Koin runs its lambda whenever a new instance is requested, so
 * inline objects such as mappers are rebuilt for every view model rather than shared. Each bare
 * get() is resolved by the type the constructor expects at that position, so reordering, adding or
 * removing a constructor parameter needs the matching change here, or resolution fails at runtime.
 */
private fun Module.defineViewModels() {
    // HomeStarter
    viewModel {
        // Twelve arguments are resolved by position. The third and fourth are looked up under the
        // names DomainModules returns, so they resolve only the definitions registered under those
        // names; a plain get() would not select them. The eighth is a new AppUpdateManager built
        // from the Context held in the container.
        HomeStarterViewModel(
            get(),
            get(),
            get(DomainModules.getMenuHomeQualifierName()),
            get(DomainModules.getMenuDrawerQualifierName()),
            get(),
            get(),
            get(),
            get<Context>().let { AppUpdateManagerFactory.create(it) },
            get(),
            get(),
            get(),
            get()
        )
    }

    // Home Pro
    viewModel {
        // The only argument is an AppUpdateManager created from the registered Context, so each
        // HomeProViewModel gets its own manager instead of one from the container.
        HomeProViewModel(
            get<Context>().let { AppUpdateManagerFactory.create(it) }
        )
    }
    // HomeProState has no constructor arguments, but it is still registered as a view model, so it
    // is obtained and scoped like the others.
    viewModel { HomeProModelViewModel(get()) }
    viewModel { HomeProState() }

    // Live
    viewModel {
        // Two list mappers are assembled inline from the application's Resources. The first wraps
        // TransmissionsResources in NullableMapperImpl, then TransmissionsMapper, then
        // ListMapperImpl. The second wraps a separate TransmissionsResources directly in
        // ListMapperImpl. The first, second and fifth arguments come from the container.
        LiveHomeViewModel(
            get(),
            get(),
            ListMapperImpl(TransmissionsMapper(NullableMapperImpl(TransmissionsResources(androidContext().resources)))),
            ListMapperImpl(TransmissionsResources(androidContext().resources)),
            get()
        )
    }
    // The caller must supply a LiveChannelUI as the first lookup parameter, and it is passed
    // straight through. A fresh TransmissionsResources instance is built here rather than reusing
    // the ones made for LiveHomeViewModel.
    viewModel { (ui: LiveChannelUI) ->
        LiveDetailViewModel(
            ui,
            get(),
            TransmissionsResources(androidContext().resources),
            get(),
            get(),
        )
    }
    viewModel {
        // PaymentToDomainMapper is constructed inline with no arguments. The other five arguments
        // are resolved from the container in constructor order.
        LiveDetailDonationViewModel(
            get(),
            PaymentToDomainMapper(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        // The two list mappers come from wrapping single-item mappers (PaymentToUiMapper and
        // CardFlagMapper) in ListMapperImpl. A separate PaymentToDomainMapper is created for each
        // view model.
        CreditCardViewModel(
            get(),
            get(),
            ListMapperImpl(PaymentToUiMapper()),
            PaymentToDomainMapper(),
            ListMapperImpl(CardFlagMapper()),
            get()
        )
    }
    // Both arguments come from the container. No lookup parameters are needed.
    viewModel { LiveDetailAcceptJesusViewModel(get(), get()) }
    // The Boolean must be the first and only lookup parameter. A missing or non-Boolean value
    // fails when the view model is created.
    viewModel { (flag: Boolean) ->
        LiveDetailAskForPrayerViewModel(
            flag,
            get()
        )
    }

    // Institutional Page
    viewModel { InstitutionalPageViewModel(get(), get()) }

    // Cell
    viewModel { DashboardCellViewModel(get(), get(), get()) }
    // The second argument is a list mapper built inline around a new TertiaryGroupSource. The
    // first and third are resolved from the container.
    viewModel { ChooseTertiaryGroupViewModel(get(), ListMapperImpl(TertiaryGroupSource()), get()) }
    // The lookup parameters must arrive in the order Long, String, Int. For example,
    // parametersOf(12L, "Alpha", 3) works, while passing 12 as an Int for the id fails when the
    // first parameter is read as Long. These values sit between container arguments in the
    // constructor call.
    viewModel { (id: Long, name: String, number: Int) ->
        ReportCellMeetingViewModel(get(), id, name, number, get(), get(), get())
    }
    // The meeting UI object from the caller is the only constructor argument.
    viewModel { (meeting: ReportCellMeetingUI) -> ReportCellMeetingDetailViewModel(meeting) }
    // The same meeting parameter is placed second, between two container-resolved arguments.
    viewModel { (meeting: ReportCellMeetingUI) -> ReportCellMeetingCancelViewModel(get(), meeting, get()) }
    // The meeting may be null, but the first parameter position must still be filled (for example
    // with parametersOf(null, 5)) so that the Int is read from the second position.
    viewModel { (meeting: ReportCellMeetingUI?, number: Int) ->
        ReportCellMeetingRegisterViewModel(meeting, number, get(), get(), get(), get())
    }
    // The lookup parameters are status, then meeting. The constructor receives them second and
    // third, after one container dependency.
    viewModel { (status: ReportCellMeetingRegisterMemberStatus, meeting: ReportCellMeetingUI) ->
        ReportCellMeetingRegisterAddMemberViewModel(get(), status, meeting, get())
    }
    // The lookup parameter order is the same as for the add-member view model, but here status and
    // meeting are the first two constructor arguments, followed by two container dependencies.
    viewModel { (status: ReportCellMeetingRegisterMemberStatus, meeting: ReportCellMeetingUI) ->
        ReportCellMeetingRegisterSearchMemberViewModel(status, meeting, get(), get())
    }
    viewModel {
        // The fourth argument is a list mapper around a MaterialStringsProvider built from the
        // application's Resources. Generic arguments are erased at runtime, so the cast to
        // ListMapper<Any?, Any?> checks only that the object is a ListMapper.
        MaterialCellViewModel(
            get(),
            get(),
            get(),
            ListMapperImpl(MaterialStringsProvider(androidContext().resources)) as ListMapper<Any?, Any?>,
            get(),
            get()
        )
    }
    // All three lookup parameters are nullable, but each of the three positions must still be
    // supplied so the later ones are read from the right index.
    viewModel { (material: MaterialCellUI?, first: String?, second: String?) ->
        MaterialCellDetailViewModel(material, first, second, get(), get())
    }

    // Donation
    viewModel { DonationViewModel(get(), get(), get(), get(), PaymentToDomainMapper() as EntityMapper<Any?, Any?>, get()) }
    // FetchUseCase is built inline around a dependency from the container. The count comes from
    // the Koin property donation.bankAccount.count, read as text and converted with toInt(). If
    // the property is absent, the default "0" gives 0. A value such as "3" gives 3, and text that
    // is not a number makes toInt() throw, so construction fails.
    viewModel {
        DonationOptionsViewModel(
            FetchUseCase(get()),
            get(),
            getProperty("donation.bankAccount.count", "0").toInt(),
            get()
        )
    }

    // Event
    viewModel { EventHomeViewModel() }
    // EventListFilterViewModel takes a single container dependency, while the home and page view
    // models nearby take nothing.
    viewModel { EventListFilterViewModel(get()) }
    viewModel { EventListPageViewModel() }
    // The EventListType passed at lookup is the first argument, so each list screen can get a view
    // model configured for its own type.
    viewModel { (type: EventListType) -> EventListViewModel2(type, get()) }
    viewModel { EventHighlightedViewModel(get()) }
    // The Int event id from the caller comes first, followed by four container dependencies.
    viewModel { (eventListId: Int) ->
        EventDetailViewModel(
            eventListId,
            get(),
            get(),
            get(),
            get(),
        )
    }
    // EventCalendarViewModel takes one container dependency and no lookup parameters.
    viewModel { EventCalendarViewModel(get()) }
    // Eight container dependencies are resolved by position. Any change to this constructor's
    // parameter list must be mirrored here.
    viewModel { EventTicketPurchaseViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // EventTransactionListViewModel takes three container dependencies and no lookup parameters.
    viewModel { EventTransactionListViewModel(get(), get(), get()) }
    // The payment may be null, and the second parameter must be a DonationPaymentViewModel
    // instance. A PaymentMapper over a new PaymentMethodSource is wrapped in ListMapperImpl as the
    // sixth argument.
    viewModel { (payment: PaymentEntity?, paymentParams: DonationPaymentViewModel) ->
        PaymentViewModel(
            payment,
            paymentParams,
            get(),
            get(),
            get(),
            ListMapperImpl(PaymentMapper(PaymentMethodSource())),
            get()
        )
    }

    // Download
    viewModel { DownloadHomeViewModel(usecase.DownloadHomeFlowUseCase(get())) }
    // DownloadHomeFlowUseCase wraps a resolved dependency and is built per instance, as in
    // DownloadHomeViewModel.
    viewModel { (params: DownloadListParams) ->
        DownloadListViewModel(
            params,
            get(),
            get(),
            get(),
            usecase.DownloadHomeFlowUseCase(get()),
            get(),
        )
    }
    // The caller passes the Int download id and a DownloadDetailModelListener. Both are placed
    // before three container dependencies.
    viewModel { (downloadId: Int, presentation: DownloadDetailModelListener) ->
        DownloadDetailViewModel(downloadId, presentation, get(), get(), get())
    }
    // DownloadFolderListPresentation is created with no arguments.
    viewModel { DownloadFolderListPresentation() }
    // DownloadLimitViewModel takes a single container dependency.
    viewModel { DownloadLimitViewModel(get()) }

    // TermsOfUse
    viewModel { TermsOfUseViewModel(get()) }

    // Preach
    viewModel { (preachId: Int) -> PreachDetailViewModel(preachId, get(), get(), get(), get()) }
    // The params object is passed first, followed by three container dependencies.
    viewModel { (params: PreachSeriesListParams) -> PreachSeriesListViewModel(params, get(), get(), get()) }
    // The Int series id must be the only lookup parameter.
    viewModel { (seriesId: Int) -> PreachSeriesDetailViewModel(seriesId, get(), get()) }
    // The params object is placed before three dependencies from the container.
    viewModel { (params: PreachListParams) -> PreachListViewModel(params, get(), get(), get()) }
    // The caller's Preach is the only input, so the text view model depends on nothing from the
    // container.
    viewModel { (preach: Preach) -> PreachDetailTextViewModel(preach) }
    // The audio variant takes the same Preach plus one container dependency.
    viewModel { (preach: Preach) -> PreachDetailAudioViewModel(preach, get()) }
    // The NavigationRequest given at lookup is the first constructor argument.
    viewModel { (params: NavigationRequest) -> PreachHomeViewModel(params, get()) }
    // PreachSeriesHighlightedListViewModel takes a single container dependency.
    viewModel { PreachSeriesHighlightedListViewModel(get()) }
    // PreachSeriesSearchViewModel takes three container dependencies.
    viewModel { PreachSeriesSearchViewModel(get(), get(), get()) }
    // PreachSeriesFilterViewModel also takes three container dependencies.
    viewModel { PreachSeriesFilterViewModel(get(), get(), get()) }

    // Search
    viewModel { (params: SearchParams) -> SearchViewModel(params, get(), get()) }

    // News
    viewModel { NewsDetailViewModel(get(), get()) }
    // NewsViewModel takes three dependencies from the container.
    viewModel { NewsViewModel(get(), get(), get()) }

    // Bible
    viewModel { BibleFragmentViewModel(get()) }

    // Feeling
    viewModel { FeelingDialogViewModel(get(), FeelingTypeMapper()) }
    // The id and feeling type must be passed in that order. Each instance gets its own
    // FeelingTypeMapper.
    viewModel { (feelingId: Int, feelingType: FeelingTypePresentation) ->
        FeelingPrayDialogViewModel(feelingId, feelingType, FeelingTypeMapper(), get())
    }
    // The parameters are the same as for the pray dialog: the Int id, then the type, with a new
    // FeelingTypeMapper and one container dependency.
    viewModel { (feelingId: Int, feelingType: FeelingTypePresentation) ->
        FeelingTestimonyViewModel(feelingId, feelingType, FeelingTypeMapper(), get())
    }
    // The feeling type from the caller is the only argument.
    viewModel { (feelingType: FeelingTypePresentation) -> FeelingGoodViewModel(feelingType) }
    // This view model is likewise built only from the caller's feeling type.
    viewModel { (feelingType: FeelingTypePresentation) -> FeelingContentViewModel(feelingType) }
    // The success presentation passed at lookup is the only constructor argument.
    viewModel { (presentation: FeelingSuccessPresentation) -> FeelingSuccessViewModel(presentation) }
    // CalroTroViewModel takes two container dependencies.
    viewModel { CalroTroViewModel(get(), get()) }

    // My Journey
    viewModel { MyJourneyViewModel(get()) }
    // The journey id must be a Long, so a caller holding an Int id has to convert it before
    // lookup.
    viewModel { (journeyId: Long) -> MyJourneyDetailViewModel(journeyId, get(), get(), get()) }

    // Available Journey
    viewModel { AvailableJourneyViewModel(get()) }
    // The AvailableJourneyTrail from the caller comes first, followed by one container dependency.
    viewModel { (trail: AvailableJourneyTrail) -> AvailableJourneyDetailViewModel(trail, get()) }

    // Profile
    viewModel { ProfileViewModel(get(), get(), get(), get(), get(), get()) }
    // ProfileMenuViewModel takes four dependencies from the container.
    viewModel { ProfileMenuViewModel(get(), get(), get(), get()) }
    // ConfirmProfileViewModel takes three container dependencies.
    viewModel { ConfirmProfileViewModel(get(), get(), get()) }
    // ProfileHomeViewModel also takes three container dependencies.
    viewModel { ProfileHomeViewModel(get(), get(), get()) }
    // The lookup parameters must be ProfileFlow, String, Boolean in that order. They lead the
    // constructor call, followed by three container dependencies.
    viewModel { (flow: ProfileFlow, text: String, flag: Boolean) ->
        ProfileFlowViewModel(flow, text, flag, get(), get(), get())
    }
    // ProfileChatViewModel takes a single container dependency.
    viewModel { ProfileChatViewModel(get()) }

    // Settings
    viewModel { SettingsViewModel(get()) }
    // The Boolean and Int from lookup are the third and fourth constructor arguments, after two
    // container dependencies. The lookup order (flag, then number) must still be kept.
    viewModel { (flag: Boolean, number: Int) -> DeleteAccountViewModel(get(), get(), flag, number) }
    // ChangeEmailViewModel takes two container dependencies.
    viewModel { ChangeEmailViewModel(get(), get()) }
    // ConfirmPasswordPresentation has no constructor arguments.
    viewModel { ConfirmPasswordPresentation() }
    // The token string is the last constructor argument, after two container dependencies.
    viewModel { (token: String) -> ChangeEmailTokenViewModel(get(), get(), token) }

    // Base Splash
    viewModel { BaseSplashViewModel(getProperty("login.required", "true").toBoolean(), get(), get()) }

    // Kids
    viewModel { KidsHomeViewModel(get(), get()) }
    // KidsDetailViewModel takes a single container dependency.
    viewModel { KidsDetailViewModel(get()) }
    // KidsNewViewModel takes two container dependencies.
    viewModel { KidsNewViewModel(get(), get()) }
    // CreateKidsReservationViewModel takes two container dependencies.
    viewModel { CreateKidsReservationViewModel(get(), get()) }
    // KidsReservationViewModel takes three container dependencies.
    viewModel { KidsReservationViewModel(get(), get(), get()) }
    // KidsGuardiansViewModel takes one dependency from the container.
    viewModel { KidsGuardiansViewModel(get()) }
    // KidsGuardiansFormViewModel takes three dependencies.
    viewModel { KidsGuardiansFormViewModel(get(), get(), get()) }
    // KidsCheckInViewModel takes three dependencies.
    viewModel { KidsCheckInViewModel(get(), get(), get()) }
    // KidsQrCodeViewModel has no constructor arguments.
    viewModel { KidsQrCodeViewModel() }
    // CheckInWithPrinterViewModel takes a single container dependency.
    viewModel { CheckInWithPrinterViewModel(get()) }
    // KidsCheckoutViewModel takes two dependencies.
    viewModel { KidsCheckoutViewModel(get(), get()) }

    // Migrate Account
    viewModel { MigrateFacebookAccountViewModel(get(), get(), get()) }
    // MigrateAccountDialogViewModel takes a single dependency from the container.
    viewModel { MigrateAccountDialogViewModel(get()) }
    // As with ChangeEmailTokenViewModel, the token from lookup is placed after two container
    // dependencies.
    viewModel { (token: String) -> MigrateAccountTokenViewModel(get(), get(), token) }

    // ContactUsViewModel takes one container dependency.
    viewModel { ContactUsViewModel(get()) }

    // ShortcutsViewModel takes a single dependency from the container.
    viewModel { ShortcutsViewModel(get()) }

    // Five container dependencies are resolved by position, so their order must follow the
    // SmallGroupsViewModel constructor.
    viewModel { SmallGroupsViewModel(get(), get(), get(), get(), get()) }
}
