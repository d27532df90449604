/*
 * Declares the Koin module that builds the app's use cases, plus a few feeling helpers, a
 * notification manager, a scheduler and a Room DAO, each as one shared instance. Every get() asks
 * the running Koin graph for the type of a constructor parameter. The repositories, data sources
 * and Context those calls need must therefore be defined in modules loaded alongside this one. The
 * JvmName pins the Java facade class, so Java code reaches this value as
 * DomainUseCaseModuleKt.getDomainUseCaseModule().
 */
@file:JvmName("DomainUseCaseModuleKt")

package app.di2

import accountusecase.ChangePasswordUseCase
import app.account.usecase.DeleteAccountUseCase
import app.account.usecase.GetAllItemsUseCase
import app.account.usecase.GetByIdUseCase
import menu.MenuUseCase
import pa.ShareUseCase
import android.content.Context
import appusecase.GetAppConfigUseCase
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsCheckinsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsUseCase
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.member.MemberRequestUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.domain.usecase.journey.AbandonJourneyUseCase
import br.com.velrerix.domain.usecase.journey.CompleteJourneyStepUseCase
import br.com.velrerix.domain.usecase.journey.GetAvailableJourneysUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyDetailUseCase
import br.com.velrerix.domain.usecase.journey.GetMyJourneysUseCase
import br.com.velrerix.domain.usecase.journey.StartJourneyUseCase
import br.com.velrerix.domain.usecase.smallgroup.JoinSmallGroupUseCase
import br.com.velrerix.domain.usecase.smallgroup.LeaveSmallGroupUseCase
import br.com.velrerix.domain.usecase.smallgroup.ListAvailableSmallGroupsUseCase
import br.com.velrerix.domain.usecase.smallgroup.ListMySmallGroupsUseCase
import br.com.velrerix.domain.usecase.profile.GetDocumentFilesUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.ValidateDocumentUseCase
import br.com.velrerix.domain.usecase.user.GetCurrentUserUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import br.com.velrerix.presentation.feeling.work_manager.DailyNotificationScheduler
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl
import br.com.velrerix.data.room.feeling.database.FeelingRoomDatabase
import ca.AppUpdateListener
import feeling.HomeUseCase
import ca.HomeCategoryUseCase
import feeling.history.repository.CalroTroDao
import cellusecase.GetCellMembersUseCase
import cellusecase.GetCellUseCase
import cellusecase.ListCellsUseCase
import cellusecase.RemoveCellMemberUseCase
import cellusecase.ReportCellMeetingUseCase
import contentusecase.GetContentUseCase
import eventusecase.CancelEventSubscriptionUseCase
import eventusecase.GetEventDetailUseCase
import eventusecase.GetEventSubscriptionsUseCase
import eventusecase.GetEventTicketsUseCase
import eventusecase.ListEventCategoriesUseCase
import eventusecase.SubscribeToEventUseCase
import eventusecase.ValidateEventFormUseCase
import feelingusecase.GetFeelingSettingsUseCase
import feelingusecase.GetFeelingsUseCase
import feelingusecase.SaveFeelingUseCase
import feelingusecase.UpdateFeelingSettingsUseCase
import groupusecase.GetGroupsUseCase
import liveusecase.GetLiveDetailUseCase
import liveusecase.GetLivesUseCase
import notificationusecase.GetNotificationsUseCase
import notificationusecase.MarkNotificationAsReadUseCase
import org.koin.dsl.module
import reportusecase.GetReportsUseCase
import reportusecase.SendReportUseCase
import settingsusecase.ApplySettingsUseCase
import settingsusecase.GetSettingsUseCase
import settingsusecase.SaveSettingsUseCase
import termsusecase.AcceptTermsUseCase
import payment.GetPendingPaymentStatusUseCase
import subgroup.data.SubGroupSearchUseCase

// Use case and notification singletons of the Koin domain module; each dependency is resolved from the scope.
val domainUseCaseModule = module {

    // Each single is created once, on first request, and reused afterwards, so use cases here must
    // not keep per-call state between invocations.
    single { ListEventUseCase(get()) }
    // Order here does not matter: each get() runs only when its own definition is first built, so
    // it may rely on a definition placed lower down or in another module.
    single { SendReportUseCase(get()) }
    single { GetLivesUseCase(get()) }
    single { ListEventCategoriesUseCase(get()) }
    single { GetReportsUseCase(get()) }
    single { GetLiveDetailUseCase(get()) }
    single { SubscribeToEventUseCase(get()) }
    single { GetCurrentUserUseCase(get()) }
    single { UpdateMemberProfileUseCase(get()) }
    single { GetEventDetailUseCase(get()) }
    // The next three are named through the usecase package instead of an import, and each still
    // gets one dependency resolved by type.
    single { usecase.EventDetailUseCase(get()) }
    single { usecase.EventSourceUseCase(get()) }
    single { usecase.EventCheckoutUseCase(get()) }
    single { AcceptTermsUseCase(get()) }
    single { GetPendingPaymentStatusUseCase(get()) }
    single { SubGroupSearchUseCase(get()) }
    single { UpdateDocumentFileUseCase(get()) }
    single { GetEventSubscriptionsUseCase(get()) }
    single { UpdateUserUseCase(get()) }
    single { GetDocumentFilesUseCase(get()) }
    single { GetGroupsUseCase(get()) }
    // The small-group and journey use cases each take one dependency by type. Use cases that ask
    // for the same type all share that type's single instance.
    single { ListAvailableSmallGroupsUseCase(get()) }
    single { ListMySmallGroupsUseCase(get()) }
    single { JoinSmallGroupUseCase(get()) }
    single { LeaveSmallGroupUseCase(get()) }
    single { GetMyJourneysUseCase(get()) }
    single { GetJourneyDetailUseCase(get()) }
    single { CompleteJourneyStepUseCase(get()) }
    single { AbandonJourneyUseCase(get()) }
    single { GetAvailableJourneysUseCase(get()) }
    single { StartJourneyUseCase(get()) }
    // Takes two dependencies, each resolved by its parameter type; if two parameters share a type,
    // both receive the same bound instance.
    single { UpdateFeelingSettingsUseCase(get(), get()) }
    single { GetMemberProfileUseCase(get()) }
    single { MemberRequestUseCase(get()) }
    single { CancelEventSubscriptionUseCase(get()) }
    single { GetFeelingsUseCase(get()) }
    // Built with no dependencies, so this validator needs nothing from the graph; it is still kept
    // as one shared instance.
    single { ValidateDocumentUseCase() }
    single { GetEventTicketsUseCase(get()) }
    single { GetFeelingSettingsUseCase(get()) }
    single { DeleteAccountUseCase(get()) }
    single { GetByIdUseCase(get()) }
    single { MenuUseCase(get()) }
    single { ShareUseCase(get()) }
    // No definition here has a qualifier, so each of the two parameter types must match a
    // definition for its get() to resolve.
    single { GetAllItemsUseCase(get(), get()) }
    single { ListCellsUseCase(get()) }
    // Like the event ones above, these cell list and meeting use cases are named by package, and
    // each takes one argument resolved by type.
    single { usecase.ViewLoggedUserCellListUseCase(get()) }
    // This view model is registered as a single, so every screen that injects it gets this same
    // object. Whatever it holds outlives one screen and is shared between them.
    single { cellmaterial.EventItemViewModel(get()) }
    // The next and previous material lists are separate singles, and each resolves its own
    // argument by type.
    single { cellmaterial.ViewCellMaterialNextListUseCase(get()) }
    single { cellmaterial.ViewCellMaterialPreviousListUseCase(get()) }
    single { usecase.ViewCellMeetingAllListUseCase(get()) }
    single { usecase.ViewCellMeetingPendingListUseCase(get()) }
    single { usecase.ViewCellMeetingFilledListUseCase(get()) }
    single { usecase.CancelCellMeetingUseCase(get()) }
    single { w9.SearchMemberUseCase(get()) }
    single { w9.AddExistingMemberToCellUseCase(get()) }
    single { GetAppConfigUseCase(get()) }
    single { ChangePasswordUseCase(get()) }
    // Built with no arguments like the document validator above, so it resolves without any other
    // definition in the graph.
    single { ValidateEventFormUseCase() }
    single { SaveFeelingUseCase(get()) }
    single { usecase.SendFeelingUseCase(get()) }
    single { GetContentUseCase(get()) }
    single { ReportCellMeetingUseCase(get()) }
    // The explicit get<Context>() pins this argument to the Context binding; the other argument is
    // inferred from the constructor's parameter type.
    single { ApplySettingsUseCase(get(), get<Context>()) }
    single { MarkNotificationAsReadUseCase(get()) }
    single { AddNewMemberToCellUseCase(get()) }
    single { SaveSettingsUseCase(get()) }
    single { GetNotificationsUseCase(get()) }
    single { GetCellUseCase(get()) }
    single { GetSettingsUseCase(get()) }
    single { GetKidsUseCase(get()) }
    single { RemoveCellMemberUseCase(get()) }
    // Registered as single, so every consumer shares one notification manager built on the Context
    // bound elsewhere in the graph.
    single { FeelingNotificationManager(get<Context>()) }
    // The remote data source is built inline, not taken from the graph. This listener gets its own
    // FeelingRemoteDataSourceImpl, separate from the one made on the next line, and only that
    // constructor's argument comes from Koin.
    single { AppUpdateListener(FeelingRemoteDataSourceImpl(get()), get()) }
    // Gets a second, independent data source, so a data source defined in the graph is used by
    // neither of these two.
    single { ca.FeelingUseCase(FeelingRemoteDataSourceImpl(get())) }
    // Both arguments are resolved by type; neither is an inline data source built above, since
    // those are not registered in the graph.
    single { HomeUseCase(get(), get()) }
    single { HomeCategoryUseCase(get()) }
    // Typed as CalroTroDao so lookups by that type find it. The DAO is taken from the database
    // once, on first request, and every later injection reuses it.
    single<CalroTroDao> { FeelingRoomDatabase.getInstance(get<Context>()).feelingDao() }
    single { GetKidsCheckinsUseCase(get()) }
    single { GetCellMembersUseCase(get()) }
    // Three dependencies are resolved by type; the third is pinned to Context. Resolution happens
    // lazily on first injection, so a missing binding fails then, not at module load.
    single { DailyNotificationScheduler(get(), get(), get<Context>()) }
}
