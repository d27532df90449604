/*
 * Declares a Koin module that makes the app's domain use cases, and one notification scheduler,
 * available as container singletons. Each top-level provider function builds one object and fills
 * its constructor by asking the Koin scope for each dependency by type. buildModule registers
 * every provider, and domainModule wraps that registration. Two menu providers pass a one-element
 * processor list picked by a string qualifier. The nomenclature provider instead reads the device
 * locale and the Android application's resources when its instance is created.
 */
package app.di2

import br.com.velrerix.domain.usecase.home.menu.GetMenuMoreUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuProfileUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuItemProcessor
import br.com.velrerix.domain.usecase.kids.CreateKidUseCase
import br.com.velrerix.domain.usecase.kids.DeleteKidUseCase
import br.com.velrerix.domain.usecase.kids.GetKidDetailUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsCheckInsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsClassroomsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsEventsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.domain.usecase.nomenclature.RefreshNomenclatureUseCase
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.presentation.feeling.work_manager.BlackListNotificationScheduler

import cellmanagement.AddCellMemberUseCase
import cellmanagement.CreateCellMeetingUseCase
import cellmanagement.GetCellDetailUseCase
import cellmanagement.GetCellMeetingsUseCase
import cellmanagement.GetCellMembersUseCase
import cellmanagement.GetCellsUseCase
import cellmanagement.UpdateCellUseCase
import donation.CancelDonationUseCase
import donation.CreateDonationUseCase
import donation.GetDonationDetailUseCase
import donation.GetDonationHistoryUseCase
import donation.GetDonationTypesUseCase
import donation.GetPaymentMethodsUseCase
import events.GetEventTicketsUseCase
import formatting.ReminderFormatter
import guardians.AddGuardianUseCase
import guardians.GetGuardiansUseCase
import guardians.RemoveGuardianUseCase
import guardians.UpdateGuardianUseCase
import payment.GetPaymentStatusUseCase
import reminders.FormatReminderUseCase
import reminders.GetRemindersUseCase
import reminders.SaveReminderUseCase
import schedule.GetScheduleDetailUseCase
import schedule.GetSchedulesUseCase
import schedule.SubscribeScheduleUseCase

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

import java.util.Locale

/**
 * A named qualifier lets Koin keep several definitions of the same type apart. A lookup only
 * matches if it passes a qualifier built from the same string that the definition was registered
 * under.
 */
val drawerMenuQualifier = named("GET_MENU_DRAWER_DEFAULT_USE_CASE")
val homeMenuQualifier = named("GET_MENU_HOME_DEFAULT_USE_CASE")
/**
 * These two processor qualifiers are what provideGetMenuMoreUseCase and
 * provideGetMenuProfileUseCase use to pick one specific MenuItemProcessor out of several
 * definitions of that type.
 */
val menuItemNomenclatureQualifier = named("MENU_ITEM_NOMENCLATURE_PROCESSOR")
val menuItemRemoveUnconfiguredQualifier = named("MENU_ITEM_REMOVE_UNCONFIGURED_PROCESSOR")

/**
 * The module lambda runs when this top-level value is initialised and only records the
 * definitions. No use case is built until something first requests its type from the container.
 */
val domainModule = module { buildModule(this) }

/**
 * Every provider follows this shape. The Koin lambda passes its Scope and ParametersHolder, and
 * each scope.get() call resolves from the type of the constructor parameter it fills. If no
 * definition of that type is loaded, the lookup fails when this single is first requested, not
 * when the module is declared.
 */
fun provideDeleteKidUseCase(scope: Scope, parameters: ParametersHolder) =
    DeleteKidUseCase(
        scope.get()
    )

fun provideCreateCellMeetingUseCase(scope: Scope, parameters: ParametersHolder) =
    CreateCellMeetingUseCase(
        scope.get()
    )

/**
 * Three separate lookups fill the three constructor parameters in order. Each one is resolved on
 * its own by the type of its own parameter position.
 */
fun provideBlackListNotificationScheduler(scope: Scope, parameters: ParametersHolder) =
    BlackListNotificationScheduler(
        scope.get(),
        scope.get(),
        scope.get()
    )

fun provideGetKidsCheckInsUseCase(scope: Scope, parameters: ParametersHolder) =
    GetKidsCheckInsUseCase(
        scope.get()
    )

fun provideUpdateCellUseCase(scope: Scope, parameters: ParametersHolder) =
    UpdateCellUseCase(
        scope.get()
    )

fun provideGetRemindersUseCase(scope: Scope, parameters: ParametersHolder) =
    GetRemindersUseCase(
        scope.get()
    )

fun provideCreateKidUseCase(scope: Scope, parameters: ParametersHolder) =
    CreateKidUseCase(
        scope.get()
    )

fun provideGetCellsUseCase(scope: Scope, parameters: ParametersHolder) =
    GetCellsUseCase(
        scope.get()
    )

fun provideSaveReminderUseCase(scope: Scope, parameters: ParametersHolder) =
    SaveReminderUseCase(
        scope.get()
    )

fun provideGetKidsEventsUseCase(scope: Scope, parameters: ParametersHolder) =
    GetKidsEventsUseCase(
        scope.get()
    )

fun provideGetCellMembersUseCase(scope: Scope, parameters: ParametersHolder) =
    GetCellMembersUseCase(
        scope.get()
    )

/**
 * The formatter is built here with a plain constructor instead of being fetched from the scope.
 * Because the use case is a single, this one formatter lives as long as the use case and is not
 * shared with other definitions.
 */
fun provideFormatReminderUseCase(scope: Scope, parameters: ParametersHolder) =
    FormatReminderUseCase(
        ReminderFormatter()
    )

fun provideGetGuardiansUseCase(scope: Scope, parameters: ParametersHolder) =
    GetGuardiansUseCase(
        scope.get()
    )

fun provideAddCellMemberUseCase(scope: Scope, parameters: ParametersHolder) =
    AddCellMemberUseCase(
        scope.get()
    )

fun provideRequestPrayerUseCase(scope: Scope, parameters: ParametersHolder) =
    RequestPrayerUseCase(
        scope.get()
    )

fun provideRemoveGuardianUseCase(scope: Scope, parameters: ParametersHolder) =
    RemoveGuardianUseCase(
        scope.get()
    )

fun provideGetCellMeetingsUseCase(scope: Scope, parameters: ParametersHolder) =
    GetCellMeetingsUseCase(
        scope.get()
    )

fun provideGetDonationDetailUseCase(scope: Scope, parameters: ParametersHolder) =
    GetDonationDetailUseCase(
        scope.get()
    )

fun provideGetPaymentStatusUseCase(scope: Scope, parameters: ParametersHolder) =
    GetPaymentStatusUseCase(
        scope.get()
    )

/**
 * This provider has an explicit return type because it uses a block body rather than the
 * single-expression form the other providers use.
 */
fun provideGetNomenclatureValueUseCase(scope: Scope, parameters: ParametersHolder): GetNomenclatureValueUseCase {
    // The locale is read once, when the single is created. Any later change to the default locale
    // is not seen by the cached instance.
    val locale = Locale.getDefault()
    // androidApplication() only works if Koin was started with an Android context. The Resources
    // object is captured at the same moment as the locale, so the two stay consistent for this
    // instance.
    val resources = scope.androidApplication().resources
    return GetNomenclatureValueUseCase(locale, resources, scope.get())
}

fun provideCreateDonationUseCase(scope: Scope, parameters: ParametersHolder) =
    CreateDonationUseCase(
        scope.get()
    )

fun provideUpdateGuardianUseCase(scope: Scope, parameters: ParametersHolder) =
    UpdateGuardianUseCase(
        scope.get()
    )

fun provideRefreshNomenclatureUseCase(scope: Scope, parameters: ParametersHolder) =
    RefreshNomenclatureUseCase(
        scope.get()
    )

fun provideGetPaymentMethodsUseCase(scope: Scope, parameters: ParametersHolder) =
    GetPaymentMethodsUseCase(
        scope.get()
    )

fun provideAddGuardianUseCase(scope: Scope, parameters: ParametersHolder) =
    AddGuardianUseCase(
        scope.get()
    )

fun provideGetScheduleDetailUseCase(scope: Scope, parameters: ParametersHolder) =
    GetScheduleDetailUseCase(
        scope.get()
    )

fun provideCancelDonationUseCase(scope: Scope, parameters: ParametersHolder) =
    CancelDonationUseCase(
        scope.get()
    )

fun provideUpdateKidUseCase(scope: Scope, parameters: ParametersHolder) =
    UpdateKidUseCase(
        scope.get()
    )

fun provideGetSchedulesUseCase(scope: Scope, parameters: ParametersHolder) =
    GetSchedulesUseCase(
        scope.get()
    )

fun provideGetDonationTypesUseCase(scope: Scope, parameters: ParametersHolder) =
    GetDonationTypesUseCase(
        scope.get()
    )

fun provideGetKidsUseCase(scope: Scope, parameters: ParametersHolder) =
    GetKidsUseCase(
        scope.get()
    )

fun provideSubscribeScheduleUseCase(scope: Scope, parameters: ParametersHolder) =
    SubscribeScheduleUseCase(
        scope.get()
    )

fun provideGetDonationHistoryUseCase(scope: Scope, parameters: ParametersHolder) =
    GetDonationHistoryUseCase(
        scope.get()
    )

fun provideGetKidDetailUseCase(scope: Scope, parameters: ParametersHolder) =
    GetKidDetailUseCase(
        scope.get()
    )

fun provideGetEventTicketsUseCase(scope: Scope, parameters: ParametersHolder) =
    GetEventTicketsUseCase(
        scope.get()
    )

// The "more" menu only applies the processor that removes unconfigured items.
fun provideGetMenuMoreUseCase(scope: Scope, parameters: ParametersHolder) =
    GetMenuMoreUseCase(
        scope.get(),
        scope.get(),
        listOf(scope.get<MenuItemProcessor>(menuItemRemoveUnconfiguredQualifier))
    )

fun provideGetKidsClassroomsUseCase(scope: Scope, parameters: ParametersHolder) =
    GetKidsClassroomsUseCase(
        scope.get()
    )

fun provideGetCellDetailUseCase(scope: Scope, parameters: ParametersHolder) =
    GetCellDetailUseCase(
        scope.get()
    )

// The profile menu only applies the nomenclature processor.
fun provideGetMenuProfileUseCase(scope: Scope, parameters: ParametersHolder) =
    GetMenuProfileUseCase(
        scope.get(),
        listOf(scope.get<MenuItemProcessor>(menuItemNomenclatureQualifier))
    )

/**
 * Registers every provider of this file, each as a single.
 */
private fun buildModule(module: Module) = with(module) {
    // Inside each single lambda, this is the resolving Scope and it is the ParametersHolder. A
    // single is built on its first request and the same object is returned from then on.
    // Dependencies are looked up lazily at that point, so the order of these lines does not limit
    // which definition may depend on which.
    single { provideDeleteKidUseCase(this, it) }
    single { provideCreateCellMeetingUseCase(this, it) }
    single { provideBlackListNotificationScheduler(this, it) }
    single { provideGetKidsCheckInsUseCase(this, it) }
    single { provideUpdateCellUseCase(this, it) }
    single { provideGetRemindersUseCase(this, it) }
    single { provideCreateKidUseCase(this, it) }
    single { provideGetCellsUseCase(this, it) }
    single { provideSaveReminderUseCase(this, it) }
    single { provideGetKidsEventsUseCase(this, it) }
    single { provideGetCellMembersUseCase(this, it) }
    single { provideFormatReminderUseCase(this, it) }
    single { provideGetGuardiansUseCase(this, it) }
    single { provideAddCellMemberUseCase(this, it) }
    single { provideRequestPrayerUseCase(this, it) }
    single { provideRemoveGuardianUseCase(this, it) }
    single { provideGetCellMeetingsUseCase(this, it) }
    single { provideGetDonationDetailUseCase(this, it) }
    single { provideGetPaymentStatusUseCase(this, it) }
    // Since this is cached as a single, the locale and resources captured at first request stay
    // fixed for the lifetime of the container.
    single { provideGetNomenclatureValueUseCase(this, it) }
    single { provideCreateDonationUseCase(this, it) }
    single { provideUpdateGuardianUseCase(this, it) }
    single { provideRefreshNomenclatureUseCase(this, it) }
    single { provideGetPaymentMethodsUseCase(this, it) }
    single { provideAddGuardianUseCase(this, it) }
    single { provideGetScheduleDetailUseCase(this, it) }
    single { provideCancelDonationUseCase(this, it) }
    single { provideUpdateKidUseCase(this, it) }
    single { provideGetSchedulesUseCase(this, it) }
    single { provideGetDonationTypesUseCase(this, it) }
    single { provideGetKidsUseCase(this, it) }
    single { provideSubscribeScheduleUseCase(this, it) }
    single { provideGetDonationHistoryUseCase(this, it) }
    single { provideGetKidDetailUseCase(this, it) }
    single { provideGetEventTicketsUseCase(this, it) }
    // Building this definition looks up the MenuItemProcessor registered under
    // menuItemRemoveUnconfiguredQualifier. That qualified definition must be in a loaded module,
    // or the first request for the menu use case fails.
    single { provideGetMenuMoreUseCase(this, it) }
    single { provideGetKidsClassroomsUseCase(this, it) }
    single { provideGetCellDetailUseCase(this, it) }
    // This works the same way as the more menu, but it needs the MenuItemProcessor registered
    // under menuItemNomenclatureQualifier.
    single { provideGetMenuProfileUseCase(this, it) }
}
