/*
 * Verifies the domain-level Koin module in stages. It counts how often each use case that a built
 * class asks for is declared, resolves the ones whose repositories this test supplies, and then
 * adds two more app.di2 modules to resolve what the splash, app start and screens need. The test
 * declares its own repositories module, which binds each repository interface to a concrete
 * data-layer implementation wired by hand from remote data sources and mappers. All type lists are
 * ordinary properties initialized when JUnit constructs the class, so they are ready before the
 * test method runs wherever they sit in the file.
 */
package app.di2

import app.auth.source.EmailFlowProvider
import app.auth.source.TokenFlowProvider
import app.contactus.repository.AccountRepository
import app.contactus.repository.ActivityRepository
import app.contactus.repository.CheckinRepository
import app.contactus.repository.EventTransactionRepository
import app.contactus.repository.HomeRepository
import app.contactus.repository.KidsRepository
import app.contactus.repository.MembershipRepository
import app.contactus.repository.MenuRepository
import app.contactus.repository.MinistryRepository
import app.contactus.repository.NewsRepository
import app.contactus.repository.ReportRepository
import app.contactus.repository.SmallGroupRepository
import app.contactus.repository.SubmissionRepository
import app.di4.StandInBackendRule
import app.contactus.repository.DeviceRepository
import app.contactus.repository.LiveStreamRepository
import app.contactus.repository.NotificationRepository
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl
import br.com.velrerix.data.repository.FeelingRepositoryImpl
import br.com.velrerix.data.repository.InstitutionalPageRepositoryImpl
import br.com.velrerix.data.repository.JourneyRepositoryImpl
import br.com.velrerix.data.repository.TermsOfUseRepositoryImpl
import br.com.velrerix.domain.repository.FeelingRepository
import br.com.velrerix.presentation.settings.settingsTestModule
import app.mapping.EntityMapper
import app.mapping.ListMapperImpl
import app.mapping.NullableListMapper
import app.mapping.NullableListMapperImpl
import app.mapping.NullableMapperImpl
import app.mapping.live.CheckLiveEventMapper
import app.mapping.live.LiveChannelMapper
import app.mapping.live.LiveHomeMapper
import app.mapping.live.LiveReactionRequestMapper
import app.mapping.live.LiveReactionSummaryMapper
import app.mapping.live.LiveReactionSummaryPageMapper
import app.mapping.live.LiveTransmissionMapper
import app.mapping.menu.MenuIconMapper
import app.mapping.menu.MenuItemMapper
import app.mapping.menu.MenuMapper
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.news.data.NewsFetcher
import app.news.usecase.NewsCategoriesUseCase
import app.news.usecase.NewsFeedUseCase
import app.news.usecase.NewsUseCase
import app.prayer.mapper.RequestPrayerMapper
import app.usecase.LiveHomeUseCase
import app.usecase.LoadByIdUseCase
import app.usecase.SendReactionUseCase
import app.usecase.UpdateReactionsUseCase
import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.live.LiveRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.pendingpayment.PaymentRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.smallgroup.SmallGroupRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.mapper.download.DownloadCategoryResponseToEntityMapper
import br.com.velrerix.data.mapper.download.DownloadFolderContentResponseToEntityMapper
import br.com.velrerix.data.mapper.download.DownloadFolderResponseToEntityMapper
import br.com.velrerix.data.mapper.download.DownloadResponseToEntityMapper
import br.com.velrerix.data.repository.AcceptJesusRepositoryImpl
import br.com.velrerix.data.repository.CreditCardRepositoryImpl
import br.com.velrerix.data.repository.DownloadRepositoryImpl
import br.com.velrerix.data.repository.LiveReactionRepositoryImpl
import br.com.velrerix.data.repository.LiveRepositoryImpl
import br.com.velrerix.data.repository.MenuRepositoryImpl
import br.com.velrerix.data.repository.NewsRepositoryImpl
import br.com.velrerix.data.repository.PaymentRepositoryImpl
import br.com.velrerix.data.repository.RequestPrayerRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.data.repository.SmallGroupRepositoryImpl
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.domain.usecase.home.menu.GetMenuProfileUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuHomeUseCase
import br.com.velrerix.domain.usecase.kids.CancelKidsReservationUseCase
import br.com.velrerix.domain.usecase.kids.CreateCheckInUseCase
import br.com.velrerix.domain.usecase.kids.CreateCheckoutUseCase
import br.com.velrerix.domain.usecase.kids.CreateKidUseCase
import br.com.velrerix.domain.usecase.kids.CreateReservationUseCase
import br.com.velrerix.domain.usecase.kids.GetKidAvailableClassroomsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidDetailUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsConfigUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsUseCase
import br.com.velrerix.domain.usecase.kids.KidsCheckoutUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import br.com.velrerix.domain.usecase.profile.UpdateBasicUserWithMemberUseCase
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.presentation.kids.kidsRepository
import guardians.AddGuardianUseCase
import guardians.DefineMainGuardianUseCase
import guardians.RemoveGuardianUseCase
import guardians.UpdateGuardianUseCase
import i8.CreditCardFacade
import i8.DonationFacade
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import news.NewsArticleMapper
import newsmapper.NewsCategoryToCategoryTypeMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import payment.CreditCardBrandMapper
import payment.CreditCardMapper
import pendingpayment.PendingPaymentMapper
import resources.ResourceProvider
import share.ShareLinkMapper
import share.ShareTextMapper
import smallgroup.ListSmallGroupsUseCase
import threedsecure.PaymentThreeDSecureStatusUseCase
import validation.EmailValidation

/**
 * Runs under Robolectric's Android environment, which the menu repository below relies on through
 * Context and its Resources.
 */
@RunWith(RobolectricTestRunner::class)
class DomainModulesTest {
    /**
     * JUnit applies this rule around the test method, before any module is loaded into the global
     * Koin context.
     */
    @get:Rule
    val backend = StandInBackendRule()

    /** What the built view models and workers take from the graph that DomainModules.getKoinModule() binds. */
    private val resolved: List<Pair<KClass<*>, Qualifier?>> = listOf(
        UpdateReactionsUseCase::class, LoadByIdUseCase::class, SendReactionUseCase::class, LiveHomeUseCase::class,
        NewsFetcher::class, NewsFeedUseCase::class, RequestPrayerUseCase::class, NewsCategoriesUseCase::class, NewsUseCase::class,
        UpdateBasicUserWithMemberUseCase::class, EmailFlowProvider::class, TokenFlowProvider::class, EmailValidation::class,
        GetUserByTokenUseCase::class, app.event.usecases.EventHolder::class, CurrentUserBuilderUseCase::class,
        eventvalidator.EventTicketsValidator::class, PaymentThreeDSecureStatusUseCase::class, CreditCardFacade::class,
        DonationFacade::class, GetKidsReservationListUseCase::class, CancelKidsReservationUseCase::class,
        KidsCheckoutUseCase::class, CreateCheckInUseCase::class, GetKidsUseCase::class, GetKidsConfigUseCase::class,
        GetKidDetailUseCase::class, GetKidAvailableClassroomsUseCase::class, CreateReservationUseCase::class,
        CreateCheckoutUseCase::class, RemoveGuardianUseCase::class, AddGuardianUseCase::class, UpdateGuardianUseCase::class,
        DefineMainGuardianUseCase::class, CreateKidUseCase::class, UpdateKidUseCase::class, aa.EventListUseCase::class,
        usecase.EventDetailUseCase::class, usecase.EventCheckoutUseCase::class, usecase.EventSourceUseCase::class,
        ListSmallGroupsUseCase::class, pa.ShareUseCase::class,
    ).map { it to null } + listOf(MenuHomeUseCase::class to DomainModules.getMenuHomeQualifierName())

    /** Asked for too; their repositories (events, preaching, the menus' nomenclature) come from app.di3 only. */
    private val boundOnly: List<KClass<*>> = listOf(
        app.event.usecases.DeleteEventTransactionUseCase::class, app.event.usecases.GetEventUseCase::class,
        app.event.usecases.GetCategoryListUseCase::class, app.event.usecases.GetEventTransactionListUseCase::class,
        app.event.usecases.CancelEventTransactionUseCase::class, app.event.usecases.SendEventUseCase::class,
        app.event.usecases.SendFileUseCase::class, usecase.ListPreachCategoriesUseCase::class, usecase.ListPreachesUseCase::class,
        usecase.ListRelatedPreachesUseCase::class, usecase.ListPreachSeriesCategoryUseCase::class,
        usecase.NotificationCategoryUseCase::class, usecase.UpdatePreachPlayUseCase::class,
        usecase.GetUserSoundcloudAccessToken::class, usecase.GetPreachFilterListUseCase::class,
        usecase.SavePreachFilterListUseCase::class, preach.ListPreachSeriesUseCase::class, ma.ViewPreachSeriesUseCase::class,
        GetMenuProfileUseCase::class,
    )

    /**
     * Opts in for the internal mappings and beanDefinition API read below. The stages depend on
     * each other: resolution needs the repositories loaded first, and startAndScreens can only
     * resolve after the second load adds its definitions to the same global context.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyUseCaseThatABuiltClassAsksForIsBoundOnceAndResolves() {
        // Collects the definitions of a freshly obtained DomainModules module without building any
        // of them. distinct() drops repeated entries, such as one definition reached through
        // several mapping keys.
        val definitions = DomainModules.getKoinModule().mappings.values.map { it.beanDefinition }.distinct()
        // The domain module is loaded together with the hand-built repositories, so the use cases
        // resolved next can obtain the repository types declared below.
        loadKoinModules(listOf(DomainModules.getKoinModule(), repositories))
        // This instance is kept across both loads. The later loadKoinModules adds to the same
        // context, so it resolves the new definitions too.
        val koin = GlobalContext.get()
        // Every type in both lists is checked. boundOnly entries are paired with a null qualifier,
        // while MenuHomeUseCase is checked only under the menu home qualifier.
        for ((type, qualifier) in resolved + boundOnly.map { it to null }) {
            // Exactly one matching definition is required: a count of 0 means the type is not
            // declared with that qualifier, and 2 means it is declared twice. Because the
            // qualifier must also match, an unqualified MenuHomeUseCase definition would not count
            // here.
            assertEquals("definitions of $type", 1, definitions.count { it.primaryType == type && it.qualifier == qualifier })
        }
        // Only resolved is instantiated, because boundOnly types read repositories that are not
        // bound in this graph. isInstance confirms that the object Koin returns really is of the
        // requested class, and any creation error propagates and fails the test.
        for ((type, qualifier) in resolved) assertTrue("$type", type.isInstance(koin.get<Any>(type, qualifier)))

        // The two modules that KoinInitializer does not load yet hold what the splash, the app's start and other screens ask for.
        loadKoinModules(listOf(settingsTestModule, domainUseCaseModule, domainModule))
        // Each type is resolved without a qualifier against the enlarged graph, so it must
        // actually be built, not just declared.
        for (type in startAndScreens) assertTrue("$type", type.isInstance(koin.get<Any>(type)))
        // single() throws unless exactly one DomainModules definition carries the drawer
        // qualifier. That definition must be declared for MenuHomeUseCase, so the same use case
        // type is bound twice, once per qualifier, with the home one already counted above.
        val drawer = definitions.single { it.qualifier == DomainModules.getMenuDrawerQualifierName() }
        assertEquals(MenuHomeUseCase::class, drawer.primaryType)
    }

    /** Asked for by the splash (pending payment, feeling), VelreRixApp (the schedulers) and built screens; only app.di2's domainUseCaseModule and domainModule bind them. */
    private val startAndScreens: List<KClass<*>> = listOf(
        payment.GetPendingPaymentStatusUseCase::class, feeling.HomeUseCase::class,
        br.com.velrerix.presentation.feeling.work_manager.DailyNotificationScheduler::class,
        br.com.velrerix.presentation.feeling.work_manager.BlackListNotificationScheduler::class,
        br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager::class, usecase.SendFeelingUseCase::class,
        termsusecase.AcceptTermsUseCase::class, menu.MenuUseCase::class, app.account.usecase.DeleteAccountUseCase::class,
        app.account.usecase.GetByIdUseCase::class, app.account.usecase.GetAllItemsUseCase::class,
        br.com.velrerix.domain.usecase.smallgroup.ListAvailableSmallGroupsUseCase::class,
        br.com.velrerix.domain.usecase.smallgroup.JoinSmallGroupUseCase::class,
        br.com.velrerix.domain.usecase.journey.GetMyJourneysUseCase::class, br.com.velrerix.domain.usecase.journey.StartJourneyUseCase::class,
    )

    /** The repositories these use cases read, as app.di3 binds them to the app's implementations. */
    private val repositories = module {
        fun <I, O> paged(mapper: EntityMapper<I, O>) = PagedListMapper(Encoder(), NullableListMapperImpl(mapper))
        // Each single is created on first request and then reused for the life of the context. The
        // kids binding calls the factory function from the kids presentation package instead of
        // wiring its parts here.
        single<KidsRepository> { kidsRepository() }
        // Every get() inside these lambdas resolves the constructor parameter's type from the
        // loaded graph when the single is first created. Here that value goes to the remote data
        // source, article pages go through the paged mapper, and categories go through their own
        // mapper.
        single<NewsRepository> { NewsRepositoryImpl(NewsRemoteDataSourceImpl(get()), paged(NewsArticleMapper()), NewsCategoryToCategoryTypeMapper()) }
        // HomeRepository is served by LiveRepositoryImpl. The home mapper nests a nullable
        // transmission mapper inside the channel mapper, which sits inside a nullable list mapper.
        // Separate paged transmission mappers are passed both inside the home mapper and as their
        // own argument, each one a new instance.
        single<HomeRepository> {
            LiveRepositoryImpl(get(), LiveRemoteDataSourceImpl(get()),
                LiveHomeMapper(NullableListMapperImpl(LiveChannelMapper(NullableMapperImpl(LiveTransmissionMapper()))), paged(LiveTransmissionMapper())),
                paged(LiveTransmissionMapper()), CheckLiveEventMapper())
        }
        // MinistryRepository is bound to the live reaction implementation. Summaries go through a
        // list mapper plus a nullable transmission mapper, and reaction requests go through their
        // own list mapper.
        single<MinistryRepository> {
            LiveReactionRepositoryImpl(LiveReactionRemoteDataSourceImpl(get()),
                LiveReactionSummaryPageMapper(ListMapperImpl(LiveReactionSummaryMapper()), NullableMapperImpl(LiveTransmissionMapper())),
                ListMapperImpl(LiveReactionRequestMapper()))
        }
        // Takes its single dependency from the graph by type.
        single<ReportRepository> { AcceptJesusRepositoryImpl(get()) }
        single<ActivityRepository> { RequestPrayerRepositoryImpl(get(), RequestPrayerMapper()) }
        single<AccountRepository> { UserRepositoryImpl(UserRemoteDataSourceImpl(get())) }
        single<MembershipRepository> { PaymentRepositoryImpl(PaymentRemoteDataSourceImpl(get()), PendingPaymentMapper()) }
        // Both casts are unchecked because generic arguments are erased, so nothing is verified at
        // runtime. They only change the static types of the two mappers handed to the constructor.
        @Suppress("UNCHECKED_CAST")
        single<EventTransactionRepository> {
            CreditCardRepositoryImpl(CreditCardMapper() as EntityMapper<Any?, Any?>,
                NullableListMapperImpl(CreditCardBrandMapper()) as NullableListMapper<Any?, Any?>)
        }
        // In the download repository, the folder content mapper gets its own folder and response
        // mappers, which are separate instances from the ones passed directly, and Dispatchers.IO
        // is passed as the last argument.
        single<CheckinRepository> {
            DownloadRepositoryImpl(DownloadRemoteDataSourceImpl(get()), DownloadResponseToEntityMapper(), DownloadFolderResponseToEntityMapper(),
                DownloadCategoryResponseToEntityMapper(),
                DownloadFolderContentResponseToEntityMapper(DownloadFolderResponseToEntityMapper(), DownloadResponseToEntityMapper()), Dispatchers.IO)
        }
        // Built in two steps so that one itemMapper instance is shared: MenuMapper uses it through
        // ListMapperImpl, and MenuRepositoryImpl receives it directly.
        single<MenuRepository> {
            // The Context is requested from the graph explicitly by type, so it must be bound
            // there for this definition to resolve.
            val itemMapper = MenuItemMapper(NullableListMapperImpl(MenuIconMapper()), get<android.content.Context>())
            // ResourceProvider is given the Resources of that same Context.
            MenuRepositoryImpl(ResourceProvider(get<android.content.Context>().resources), MenuMapper(ListMapperImpl(itemMapper)), itemMapper)
        }
        single<SmallGroupRepository> { SmallGroupRepositoryImpl(SmallGroupRemoteDataSourceImpl(get())) }
        // NotificationRepository resolves to the terms of use implementation, with Dispatchers.IO
        // passed in.
        single<NotificationRepository> { TermsOfUseRepositoryImpl(TermsOfUseDataSourceImpl(get()), Dispatchers.IO) }
        single<FeelingRepository> { FeelingRepositoryImpl(FeelingRemoteDataSourceImpl(get())) }
        // DeviceRepository resolves to InstitutionalPageRepositoryImpl, which takes its dependency
        // straight from the graph.
        single<DeviceRepository> { InstitutionalPageRepositoryImpl(get()) }
        // LiveStreamRepository resolves to the journey implementation.
        single<LiveStreamRepository> { JourneyRepositoryImpl(JourneyRemoteDataSourceImpl(get())) }
        // SubmissionRepository resolves to the share implementation, with separate link and text
        // mappers.
        single<SubmissionRepository> { ShareRepositoryImpl(ShareRemoteDataSourceImpl(get()), ShareLinkMapper(), ShareTextMapper()) }
    }
}
