/*
 * Wires domain use cases, sources and menu processors into one Koin module, featureModule, so
 * callers get them from the container instead of constructing them. Most definitions call a
 * function on this object with the definition's Scope and ParametersHolder. Many ...Factory
 * functions forward to a provide function, which builds the object from dependencies resolved by
 * type through scope.get(). Four named qualifiers separate bindings that share a type. Two are the
 * home and drawer menu use cases, both typed MenuHomeUseCase. The other two are MenuItemProcessor
 * bindings that the drawer provider looks up and passes on as an ordered list. Every binding in
 * the module is a single.
 */
package app.di2

import br.com.velrerix.domain.usecase.home.menu.GetMenuDrawerUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuHomeUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuHomeUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuItemProcessor
import br.com.velrerix.domain.usecase.kids.CancelKidsReservationUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.domain.usecase.kids.KidsCheckoutUseCase
import br.com.velrerix.domain.usecase.kids.CreateCheckInUseCase
import br.com.velrerix.domain.usecase.kids.CreateCheckoutUseCase
import br.com.velrerix.domain.usecase.kids.CreateKidUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import br.com.velrerix.domain.usecase.kids.CreateReservationUseCase
import br.com.velrerix.domain.usecase.kids.GetKidAvailableClassroomsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidDetailUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsConfigUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsUseCase
import guardians.AddGuardianUseCase
import guardians.DefineMainGuardianUseCase
import guardians.RemoveGuardianUseCase
import guardians.UpdateGuardianUseCase
import br.com.velrerix.domain.usecase.launched_feature.GetPanelNewsUseCase
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.MemberDocumentsUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.domain.usecase.user.MigrateAccountFlowUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserStatusUseCase
import app.contactus.ContactUsUseCase
import course.CourseUseCase
import usecase.EventCheckoutUseCase
import usecase.EventDetailUseCase
import aa.EventListUseCase
import usecase.EventSourceUseCase
import ca.HomeCategoryUseCase
import home.HomeListUseCase
import feeling.HomeUseCase
import app.usecase.LoadByIdUseCase
import app.usecase.LiveHomeUseCase
import app.news.data.NewsFetcher
import app.news.usecase.NewsFeedUseCase
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import app.usecase.SendReactionUseCase
import app.usecase.UpdateReactionsUseCase
import launchedfeature.LaunchedFeatureSource
import launchedfeature.LaunchedFeatureUseCase
import app.group.mapper.TertiaryGroupMapper
import notification.NotificationRepositoryUseCase
import notification.NotificationSourceUseCase
import app.news.usecase.NewsCategoriesUseCase
import app.news.usecase.NewsUseCase
import usecase.NotificationCategoryUseCase
import notification.NotificationListUseCase
import notification.NotificationSearchUseCase
import notification.NotificationUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.contactus.repository.MenuRepository
import app.contactus.repository.SessionRepository
import subgroup.data.TertiaryGroupMapping
import app.event.usecases.DeleteEventTransactionUseCase
import br.com.velrerix.domain.usecase.home.GetHomeShortcutsUseCase
import br.com.velrerix.domain.usecase.home.LastPreachesByCountUseCase
import br.com.velrerix.domain.usecase.home.LastPreachesUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuItemNomenclatureProcessor
import br.com.velrerix.domain.usecase.home.menu.MenuMoreProcessor
import br.com.velrerix.domain.usecase.launched_feature.GetAppNewsUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.ProfileFlowUseCase
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import br.com.velrerix.domain.usecase.user.MigrateAccountUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhotoUseCase
import br.com.velrerix.domain.usecase.user.UserRepositoryHolder
import cell.CellManagementRepositoryB
import cell.CellManagementUseCase
import app.usecase2.FetchUseCase
import app.usecase2.UpdateUseCase
import document.DocumentSourceA
import document.DocumentSourceB
import document.DocumentSourceC
import document.DocumentSourceD
import document.DocumentSourceE
import document.DocumentSourceF
import app.event.usecases.GetCategoryListUseCase
import app.event.usecases.GetEventUseCase
import app.location.CountrySource
import member.MemberSourceA
import member.MemberSourceB
import member.MemberSourceC
import member.MemberSourceD
import member.MemberSourceE
import member.MemberSourceF
import notification.NotificationCountUseCase
import app.usecase.RefreshUseCase
import app.search.SubmitSearchUseCase
import app.search.GetSearchResultsUseCase
import app.search.ClearSearchHistoryUseCase

// Koin qualifiers and single definitions for the domain use cases.
object DomainModules {

    /**
     * Koin's named() wraps the text in a StringQualifier, which compares by its value, so another
     * named() call with the same text reaches the same binding. getMenuDrawerQualifierName returns
     * this exact object.
     */
    val drawerMenuQualifier = named("GET_MENU_DRAWER_DEFAULT_USE_CASE")
    /**
     * Qualifier for the GetMenuHomeUseCase binding. It shares the MenuHomeUseCase type with the
     * drawer binding, so this qualifier is all that tells the two apart at lookup.
     */
    val homeMenuQualifier = named("GET_MENU_HOME_DEFAULT_USE_CASE")
    /**
     * Used both to declare the nomenclature processor in featureModule and to look it up in
     * provideMenuDrawerUseCase. Both places must keep the same qualifier or the drawer lookup
     * fails when it is resolved.
     */
    val menuItemNomenclatureQualifier = named("MENU_ITEM_NOMENCLATURE_PROCESSOR")
    /**
     * Declares and looks up the processor built by provideMenuMoreProcessor, so a
     * MenuItemProcessor request under this qualifier yields a MenuMoreProcessor.
     */
    val menuItemRemoveUnconfiguredQualifier = named("MENU_ITEM_REMOVE_UNCONFIGURED_PROCESSOR")

    /**
     * Each single is built on its first request and reused for the life of the Koin application,
     * so the scope.get() calls inside a provider run only then. A missing dependency surfaces as a
     * resolution error at that first request, not when the module is loaded, and declaration order
     * here does not decide creation order.
     */
    val featureModule = module {
        // Inside a definition lambda, this is the resolving Scope and it is the request's
        // ParametersHolder, and both are handed to the factory function. CourseUseCase goes
        // through courseUseCaseFactory to provideCourseUseCase, which resolves its one constructor
        // argument by type.
        single { courseUseCaseFactory(this, it) }
        single { updateReactionsUseCaseFactory(this, it) }
        single { tertiaryGroupMappingFactory(this, it) }
        single { eventSourceUseCaseFactory(this, it) }
        single { notificationListUseCaseFactory(this, it) }
        single { loadByIdUseCaseFactory(this, it) }
        single { notificationRepositoryUseCaseFactory(this, it) }
        single { notificationSourceUseCaseFactory(this, it) }
        // Unlike its neighbours, this binding calls the provide function directly rather than a
        // ...Factory wrapper. The result is still a RefreshUseCase built from one resolved
        // dependency.
        single { provideRefreshUseCase(this, it) }
        single { notificationUseCaseFactory(this, it) }
        single { launchedFeatureUseCaseFactory(this, it) }
        single { memberDocumentsUseCaseFactory(this, it) }
        single { profileFlowUseCaseFactory(this, it) }
        single { sendReactionUseCaseFactory(this, it) }
        // These four construct inline: get() resolves each constructor parameter by the type the
        // compiler infers for it, so changing a constructor's parameter type changes which binding
        // is looked up.
        single { LiveHomeUseCase(get()) }
        single { NewsFetcher(get()) }
        single { NewsFeedUseCase(get()) }
        single { RequestPrayerUseCase(get()) }
        single { getPanelNewsUseCaseFactory(this, it) }
        // The preach count is read from Koin properties once, when this single is first built.
        // Setting the property afterwards does not change the existing instance.
        single { provideLastPreachesByCountUseCase(this, it) }
        single { newsCategoriesUseCaseFactory(this, it) }
        single { getMemberProfileUseCaseFactory(this, it) }
        single { contactUsUseCaseFactory(this, it) }
        single { updateDocumentFileUseCaseFactory(this, it) }
        single { provideCreateDocumentFileUseCase(this, it) }
        single { provideUploadUserPhotoUseCase(this, it) }
        // SubmitSearchUseCase comes through its provide function, while the other two search use
        // cases are built inline, each with one dependency resolved by type.
        single { provideSubmitSearchUseCase(this, it) }
        single { GetSearchResultsUseCase(get()) }
        single { ClearSearchHistoryUseCase(get()) }
        single { provideGetSubgroupByCodeUseCase(this, it) }
        single { provideUnlinkUserUseCase(this, it) }
        single { newsUseCaseFactory(this, it) }
        // The home and drawer menus are bound under qualifiers, so each must be resolved with
        // its qualifier; an unqualified request for MenuHomeUseCase will not match them.
        single(homeMenuQualifier) { menuHomeUseCaseFactory(this, it) }
        // The drawer binding is also typed MenuHomeUseCase but holds a GetMenuDrawerUseCase built
        // with the two processors below. Because singles are built lazily, declaring those
        // processors after it causes no failure.
        single(drawerMenuQualifier) { provideMenuDrawerUseCase(this, it) }
        // The provider's explicit MenuItemProcessor return type becomes this definition's type,
        // and that is what scope.get<MenuItemProcessor>(qualifier) in provideMenuDrawerUseCase
        // matches.
        single(menuItemNomenclatureQualifier) { provideMenuItemNomenclatureProcessor(this, it) }
        single(menuItemRemoveUnconfiguredQualifier) { provideMenuMoreProcessor(this, it) }
        single { provideGetMenuProfileUseCase(this, it) }
        // Built with no constructor arguments, so it needs nothing else from the container.
        single { br.com.velrerix.domain.usecase.profile.UpdateBasicUserWithMemberUseCase() }
        // The two auth providers and EmailValidation each take one dependency resolved by type.
        // They are written with full package names because they are not imported.
        single { app.auth.source.EmailFlowProvider(get()) }
        single { app.auth.source.TokenFlowProvider(get()) }
        single { validation.EmailValidation(get()) }
        single { getUserByTokenUseCaseFactory(this, it) }
        single { deleteEventTransactionUseCaseFactory(this, it) }
        // Each event use case here is a single, so every caller that injects one shares the same
        // instance.
        single { app.event.usecases.GetEventUseCase(get()) }
        single { app.event.usecases.GetCategoryListUseCase(get()) }
        single { app.event.usecases.GetEventTransactionListUseCase(get()) }
        single { app.event.usecases.CancelEventTransactionUseCase(get()) }
        single { app.event.usecases.SendEventUseCase(get()) }
        single { app.event.usecases.SendFileUseCase(get()) }
        // EventHolder is a single with no dependencies, so every class that injects it receives
        // the same instance and sees any state it keeps.
        single { app.event.usecases.EventHolder() }
        single { provideCurrentUserBuilderUseCase(this, it) }
        single { eventvalidator.EventTicketsValidator() }
        single { threedsecure.PaymentThreeDSecureStatusUseCase(get()) }
        single { i8.CreditCardFacade(get()) }
        // The API service for DonationFacade comes from network.ServiceFactory.create with the
        // VelreRixApi class, not from get(). This definition therefore takes no dependency from
        // the container, and no Koin binding for that API type is consulted here.
        single { i8.DonationFacade(network.ServiceFactory.create(br.com.velrerix.data.network.service.VelreRixApi::class.java)) }
        single { updateUserStatusUseCaseFactory(this, it) }
        // Kids reservation list, cancellation, checkout and check-in go through provide functions.
        // The remaining kids and guardian use cases are built inline, each from one dependency
        // resolved by type.
        single { provideGetKidsReservationListUseCase(this, it) }
        single { provideCancelKidsReservationUseCase(this, it) }
        single { provideKidsCheckoutUseCase(this, it) }
        single { provideCreateCheckInUseCase(this, it) }
        single { GetKidsUseCase(get()) }
        single { GetKidsConfigUseCase(get()) }
        single { GetKidDetailUseCase(get()) }
        single { GetKidAvailableClassroomsUseCase(get()) }
        single { CreateReservationUseCase(get()) }
        single { CreateCheckoutUseCase(get()) }
        single { RemoveGuardianUseCase(get()) }
        single { AddGuardianUseCase(get()) }
        single { UpdateGuardianUseCase(get()) }
        single { DefineMainGuardianUseCase(get()) }
        single { CreateKidUseCase(get()) }
        single { UpdateKidUseCase(get()) }
        // The event list, detail and checkout use cases each come from a provide function that
        // passes one resolved dependency.
        single { provideEventListUseCase(this, it) }
        single { provideEventDetailUseCase(this, it) }
        single { provideEventCheckoutUseCase(this, it) }
        // The preach, category, filter and share use cases are built inline, each with one
        // dependency resolved by type.
        single { usecase.ListPreachCategoriesUseCase(get()) }
        single { usecase.ListPreachesUseCase(get()) }
        single { usecase.ListRelatedPreachesUseCase(get()) }
        single { usecase.ListPreachSeriesCategoryUseCase(get()) }
        single { usecase.NotificationCategoryUseCase(get()) }
        single { usecase.UpdatePreachPlayUseCase(get()) }
        single { usecase.GetUserSoundcloudAccessToken(get()) }
        single { usecase.GetPreachFilterListUseCase(get()) }
        single { usecase.SavePreachFilterListUseCase(get()) }
        single { preach.ListPreachSeriesUseCase(get()) }
        single { ma.ViewPreachSeriesUseCase(get()) }
        single { smallgroup.ListSmallGroupsUseCase(get()) }
        single { pa.ShareUseCase(get()) }
        // CountrySource comes from provideCountrySource, while StateSource and CitySearchSource
        // are built inline. All three are singles with one resolved dependency.
        single { provideCountrySource(this, it) }
        single { app.location.StateSource(get()) }
        single { app.location.CitySearchSource(get()) }
    }

    /**
     * Block-bodied providers like this one declare their return type and build the class from one
     * argument resolved through scope.get(). The ParametersHolder is accepted to match the
     * definition signature and plays no part in the result.
     */
    fun provideGetKidsReservationListUseCase(scope: Scope, parametersHolder: ParametersHolder): GetKidsReservationListUseCase {
        return GetKidsReservationListUseCase(scope.get())
    }

    fun provideEventListUseCase(scope: Scope, parametersHolder: ParametersHolder): EventListUseCase {
        return EventListUseCase(scope.get())
    }

    /**
     * Returns the concrete GetMenuHomeUseCase typed as MenuHomeUseCase, and that is the type
     * featureModule registers under homeMenuQualifier. A request for GetMenuHomeUseCase itself
     * would not match this binding.
     */
    fun provideMenuHomeUseCase(scope: Scope, parametersHolder: ParametersHolder): MenuHomeUseCase {
        return GetMenuHomeUseCase(scope.get())
    }

    /**
     * Functions with the ...Factory suffix like this one only forward the scope and parameters to
     * the matching provide function, so the object built is decided there.
     */
    fun courseUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): CourseUseCase {
        return provideCourseUseCase(scope, parametersHolder)
    }

    fun updateReactionsUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): UpdateReactionsUseCase {
        return provideUpdateReactionsUseCase(scope, parametersHolder)
    }

    fun tertiaryGroupMappingFactory(scope: Scope, parametersHolder: ParametersHolder): TertiaryGroupMapping {
        return provideTertiaryGroupMapping(scope, parametersHolder)
    }

    fun provideCancelKidsReservationUseCase(scope: Scope, parametersHolder: ParametersHolder): CancelKidsReservationUseCase {
        return CancelKidsReservationUseCase(scope.get())
    }

    fun provideEventDetailUseCase(scope: Scope, parametersHolder: ParametersHolder): EventDetailUseCase {
        return EventDetailUseCase(scope.get())
    }

    /**
     * featureModule binds this provider under drawerMenuQualifier.
     */
    fun provideMenuDrawerUseCase(scope: Scope, parametersHolder: ParametersHolder): MenuHomeUseCase {
        // Both repositories are resolved by type from the same scope that is building the drawer
        // use case.
        val repository: MenuRepository = scope.get()
        val featureFlagRepository: SessionRepository = scope.get()
        // The list holds the nomenclature processor first and the MenuMoreProcessor second, and
        // GetMenuDrawerUseCase receives them in that order; swapping the two entries swaps the
        // order it gets. Each lookup needs both the MenuItemProcessor type and its qualifier,
        // matching the declarations in featureModule.
        val postProcessors = listOf(
            scope.get<MenuItemProcessor>(menuItemNomenclatureQualifier),
            scope.get<MenuItemProcessor>(menuItemRemoveUnconfiguredQualifier)
        )
        // The drawer use case keeps these two processor instances for its lifetime, since both it
        // and they are singles.
        return GetMenuDrawerUseCase(repository, featureFlagRepository, postProcessors)
    }

    fun eventSourceUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): EventSourceUseCase {
        return provideEventSourceUseCase(scope, parametersHolder)
    }

    fun notificationListUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): NotificationListUseCase {
        return provideNotificationListUseCase(scope, parametersHolder)
    }

    fun loadByIdUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): LoadByIdUseCase {
        return provideLoadByIdUseCase(scope, parametersHolder)
    }

    fun provideKidsCheckoutUseCase(scope: Scope, parametersHolder: ParametersHolder): KidsCheckoutUseCase {
        return KidsCheckoutUseCase(scope.get())
    }

    fun provideEventCheckoutUseCase(scope: Scope, parametersHolder: ParametersHolder): EventCheckoutUseCase {
        return EventCheckoutUseCase(scope.get())
    }

    fun provideEventSourceUseCase(scope: Scope, parametersHolder: ParametersHolder): EventSourceUseCase {
        return EventSourceUseCase(scope.get())
    }

    fun notificationRepositoryUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): NotificationRepositoryUseCase {
        return provideNotificationRepositoryUseCase(scope, parametersHolder)
    }

    fun notificationSourceUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): NotificationSourceUseCase {
        return provideNotificationSourceUseCase(scope, parametersHolder)
    }

    fun notificationUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): NotificationUseCase {
        return provideNotificationUseCase(scope, parametersHolder)
    }

    fun provideCreateCheckInUseCase(scope: Scope, parametersHolder: ParametersHolder): CreateCheckInUseCase {
        return CreateCheckInUseCase(scope.get())
    }

    fun provideLaunchedFeatureUseCase(scope: Scope, parametersHolder: ParametersHolder): LaunchedFeatureUseCase {
        return LaunchedFeatureUseCase(scope.get())
    }

    fun launchedFeatureUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): LaunchedFeatureUseCase {
        return provideLaunchedFeatureUseCase(scope, parametersHolder)
    }

    fun memberDocumentsUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): MemberDocumentsUseCase {
        // MemberDocumentsUseCase comes from provideMemberDocumentsUseCase, so changes to that
        // provider change what this binding returns.
        return provideMemberDocumentsUseCase(scope, parametersHolder)
    }

    fun profileFlowUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): ProfileFlowUseCase {
        return provideProfileFlowUseCase(scope, parametersHolder)
    }

    fun provideCurrentUserBuilderUseCase(scope: Scope, parametersHolder: ParametersHolder): CurrentUserBuilderUseCase {
        // The mapper is created here instead of fetched with scope.get(). Because the binding is a
        // single this happens once, and the mapper does not come from the container.
        val tertiaryGroupMapper = TertiaryGroupMapper()
        return CurrentUserBuilderUseCase(tertiaryGroupMapper)
    }

    fun provideLaunchedFeatureSource(scope: Scope, parametersHolder: ParametersHolder): LaunchedFeatureSource {
        return LaunchedFeatureSource(scope.get())
    }

    fun sendReactionUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): SendReactionUseCase {
        return provideSendReactionUseCase(scope, parametersHolder)
    }

    fun getPanelNewsUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): GetPanelNewsUseCase {
        return provideGetPanelNewsUseCase(scope, parametersHolder)
    }

    /**
     * Builds NewsCategoriesUseCase directly, unlike the ...Factory functions that forward to a
     * provide function.
     */
    fun newsCategoriesUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): NewsCategoriesUseCase {
        return NewsCategoriesUseCase(scope.get())
    }

    fun provideHomeUseCase(scope: Scope, parametersHolder: ParametersHolder): HomeUseCase {
        // Both constructor arguments are resolved by type in parameter order. If the two
        // parameters share a type, both resolve to the same binding.
        return HomeUseCase(scope.get(), scope.get())
    }

    fun provideNotificationSearchUseCase(scope: Scope, parametersHolder: ParametersHolder): NotificationSearchUseCase {
        return NotificationSearchUseCase(scope.get())
    }

    fun getMemberProfileUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): GetMemberProfileUseCase {
        return provideGetMemberProfileUseCase(scope, parametersHolder)
    }

    fun contactUsUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): ContactUsUseCase {
        return provideContactUsUseCase(scope, parametersHolder)
    }

    /**
     * Returns the same StringQualifier the drawer binding is declared with. Passing it to a
     * MenuHomeUseCase lookup reaches GetMenuDrawerUseCase.
     */
    fun getMenuDrawerQualifierName(): StringQualifier {
        return drawerMenuQualifier
    }

    fun provideHomeListUseCase(scope: Scope, parametersHolder: ParametersHolder): HomeListUseCase {
        return HomeListUseCase(scope.get())
    }

    fun provideNotificationListUseCase(scope: Scope, parametersHolder: ParametersHolder): NotificationListUseCase {
        return NotificationListUseCase(scope.get())
    }

    fun updateDocumentFileUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): UpdateDocumentFileUseCase {
        return provideUpdateDocumentFileUseCase(scope, parametersHolder)
    }

    fun newsUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): NewsUseCase {
        return NewsUseCase(scope.get())
    }

    /**
     * Counterpart for the home menu: passing this qualifier to a MenuHomeUseCase lookup yields
     * GetMenuHomeUseCase.
     */
    fun getMenuHomeQualifierName(): StringQualifier {
        return homeMenuQualifier
    }

    fun provideHomeCategoryUseCase(scope: Scope, parametersHolder: ParametersHolder): HomeCategoryUseCase {
        return HomeCategoryUseCase(scope.get())
    }

    fun provideNotificationCategoryUseCase(scope: Scope, parametersHolder: ParametersHolder): NotificationCategoryUseCase {
        return NotificationCategoryUseCase(scope.get())
    }

    fun menuHomeUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): MenuHomeUseCase {
        return provideMenuHomeUseCase(scope, parametersHolder)
    }

    fun getUserByTokenUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): GetUserByTokenUseCase {
        // The token lookup use case is built by provideGetUserByTokenUseCase.
        return provideGetUserByTokenUseCase(scope, parametersHolder)
    }

    /**
     * Returns the featureModule val, so every call gets the same Module instance. Loading it into
     * a Koin application is what makes the bindings above resolvable.
     */
    fun getKoinModule(): Module {
        return featureModule
    }

    fun provideMigrateAccountFlowUseCase(scope: Scope, parametersHolder: ParametersHolder): MigrateAccountFlowUseCase {
        return MigrateAccountFlowUseCase(scope.get())
    }

    fun provideNotificationUseCase(scope: Scope, parametersHolder: ParametersHolder): NotificationUseCase {
        return NotificationUseCase(scope.get())
    }

    /**
     * Constructs the use case directly, with no provide function in between.
     */
    fun deleteEventTransactionUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): DeleteEventTransactionUseCase {
        return DeleteEventTransactionUseCase(scope.get())
    }

    fun updateUserStatusUseCaseFactory(scope: Scope, parametersHolder: ParametersHolder): UpdateUserStatusUseCase {
        return provideUpdateUserStatusUseCase(scope, parametersHolder)
    }


    /**
     * Expression-bodied providers from here on leave the return type to inference, so each returns
     * the concrete class it constructs. A definition using one of them registers under that class,
     * not under an interface.
     */
    fun provideMigrateAccountUseCase(scope: Scope, it: ParametersHolder) = MigrateAccountUseCase(scope.get())

    fun provideMemberSourceA(scope: Scope, it: ParametersHolder) = MemberSourceA(scope.get())

    fun provideMemberSourceB(scope: Scope, it: ParametersHolder) = MemberSourceB(scope.get())

    fun provideLastPreachesUseCase(scope: Scope, it: ParametersHolder) = LastPreachesUseCase(scope.get())

    fun provideGetAppNewsUseCase(scope: Scope, it: ParametersHolder) = GetAppNewsUseCase(scope.get())

    fun provideCellManagementUseCase(scope: Scope, it: ParametersHolder) =
        CellManagementUseCase(scope.get())

    fun provideLastPreachesByCountUseCase(scope: Scope, it: ParametersHolder): LastPreachesByCountUseCase {
        // Fallback used when the property key is absent, so a missing key yields a count of zero.
        val lastPreachesCountDefault = 0

        // How many of the latest preaches the home screen shows, taken from the Koin properties
        val propertyTotal = scope.getProperty("home.pro.totalLastPreaches", lastPreachesCountDefault.toString())

        // toInt parses the text, so "5" gives 5 and an absent key gives 0 via the default. A value
        // that is not a plain decimal integer, such as "5 " or "five", throws
        // NumberFormatException and this single fails to build.
        val numberOfLastPreaches = propertyTotal.toInt()

        // The parsed count is passed as the second constructor argument, after the dependency
        // resolved by type.
        return LastPreachesByCountUseCase(scope.get(), numberOfLastPreaches)
    }

    fun provideGetPanelNewsUseCase(scope: Scope, it: ParametersHolder) = GetPanelNewsUseCase(scope.get())

    fun provideFetchUseCase(scope: Scope, it: ParametersHolder) =
        FetchUseCase(scope.get())

    fun provideContactUsUseCase(scope: Scope, it: ParametersHolder) = ContactUsUseCase(scope.get())

    fun provideMemberSourceC(scope: Scope, it: ParametersHolder) = MemberSourceC(scope.get())

    /**
     * Declared as MenuItemProcessor so the qualified lookup in provideMenuDrawerUseCase finds it.
     * An inferred MenuItemNomenclatureProcessor type would not match a MenuItemProcessor request.
     */
    fun provideMenuItemNomenclatureProcessor(scope: Scope, it: ParametersHolder): MenuItemProcessor =
        MenuItemNomenclatureProcessor(scope.get())

    fun provideNotificationSourceUseCase(scope: Scope, it: ParametersHolder) = NotificationSourceUseCase(scope.get())

    fun provideMemberSourceD(scope: Scope, it: ParametersHolder) = MemberSourceD(scope.get())

    /**
     * MenuMoreProcessor takes no arguments, so neither the scope nor the parameters are read. This
     * is the processor bound under menuItemRemoveUnconfiguredQualifier.
     */
    fun provideMenuMoreProcessor(scope: Scope, it: ParametersHolder): MenuItemProcessor = MenuMoreProcessor()

    fun provideNotificationCountUseCase(scope: Scope, it: ParametersHolder) = NotificationCountUseCase(scope.get())

    fun provideMemberSourceE(scope: Scope, it: ParametersHolder) = MemberSourceE(scope.get())

    fun provideUploadUserPhotoUseCase(scope: Scope, it: ParametersHolder) =
        UploadUserPhotoUseCase(scope.get())

    fun provideNotificationRepositoryUseCase(scope: Scope, it: ParametersHolder) =
        NotificationRepositoryUseCase(scope.get())

    fun provideMemberSourceF(scope: Scope, it: ParametersHolder) = MemberSourceF(scope.get())

    fun provideRefreshUseCase(scope: Scope, it: ParametersHolder) = RefreshUseCase(scope.get())

    fun provideLiveHomeUseCase(scope: Scope, it: ParametersHolder) = LiveHomeUseCase(scope.get())

    fun provideDocumentSourceA(scope: Scope, it: ParametersHolder) = DocumentSourceA(scope.get())

    fun provideGetMemberProfileUseCase(scope: Scope, it: ParametersHolder) =
        GetMemberProfileUseCase(scope.get())

    fun provideSendReactionUseCase(scope: Scope, it: ParametersHolder) = SendReactionUseCase(scope.get())

    fun provideDocumentSourceB(scope: Scope, it: ParametersHolder) = DocumentSourceB(scope.get())

    /**
     * Like the other providers here, UserRepositoryHolder gets its one constructor argument from
     * scope.get(), by the parameter type the compiler infers.
     */
    fun provideUserRepositoryHolder(scope: Scope, it: ParametersHolder) = UserRepositoryHolder(scope.get())

    fun provideGetHomeShortcutsUseCase(scope: Scope, it: ParametersHolder) =
        GetHomeShortcutsUseCase(scope.get())

    fun provideDocumentSourceC(scope: Scope, it: ParametersHolder) = DocumentSourceC(scope.get())

    fun provideUnlinkUserUseCase(scope: Scope, it: ParametersHolder): UnlinkUserUseCase =
        UnlinkUserUseCase(scope.get())

    fun provideLoadByIdUseCase(scope: Scope, it: ParametersHolder) = LoadByIdUseCase(scope.get())

    fun provideDocumentSourceD(scope: Scope, it: ParametersHolder) = DocumentSourceD(scope.get())

    fun provideUpdateUserStatusUseCase(scope: Scope, it: ParametersHolder) =
        UpdateUserStatusUseCase(scope.get())

    fun provideUpdateReactionsUseCase(scope: Scope, it: ParametersHolder) = UpdateReactionsUseCase(scope.get())

    fun provideDocumentSourceE(scope: Scope, it: ParametersHolder) = DocumentSourceE(scope.get())

    fun provideProfileFlowUseCase(scope: Scope, it: ParametersHolder) = ProfileFlowUseCase(scope.get())

    fun provideGetSubgroupByCodeUseCase(scope: Scope, it: ParametersHolder) =
        GetSubgroupByCodeUseCase(scope.get())

    fun provideCellManagementRepositoryB(scope: Scope, it: ParametersHolder) =
        CellManagementRepositoryB(scope.get())

    /**
     * featureModule uses this provider for CountrySource, while it builds StateSource and
     * CitySearchSource inline.
     */
    fun provideCountrySource(scope: Scope, it: ParametersHolder) = CountrySource(scope.get())

    fun provideGetEventUseCase(scope: Scope, it: ParametersHolder) = GetEventUseCase(scope.get())

    fun provideDocumentSourceF(scope: Scope, it: ParametersHolder) = DocumentSourceF(scope.get())

    fun provideUpdateUseCase(scope: Scope, it: ParametersHolder) =
        UpdateUseCase(scope.get())

    fun provideGetCategoryListUseCase(scope: Scope, it: ParametersHolder) = GetCategoryListUseCase(scope.get())

    fun provideSubmitSearchUseCase(scope: Scope, it: ParametersHolder) = SubmitSearchUseCase(scope.get())

    fun provideCreateDocumentFileUseCase(scope: Scope, it: ParametersHolder) =
        CreateDocumentFileUseCase(scope.get())

    fun provideCourseUseCase(scope: Scope, it: ParametersHolder) = CourseUseCase(scope.get())

    fun provideTertiaryGroupMapping(scope: Scope, it: ParametersHolder) = TertiaryGroupMapping(scope.get())

    fun provideMemberDocumentsUseCase(scope: Scope, it: ParametersHolder) = MemberDocumentsUseCase(scope.get())

    fun provideUpdateDocumentFileUseCase(scope: Scope, it: ParametersHolder) = UpdateDocumentFileUseCase(scope.get())

    /**
     * Its inferred GetUserByTokenUseCase type matches the declared return of
     * getUserByTokenUseCaseFactory, which forwards here, so that single holds the instance built
     * by this call.
     */
    fun provideGetUserByTokenUseCase(scope: Scope, it: ParametersHolder) = GetUserByTokenUseCase(scope.get())
}
