/*
 * Registers the data layer in a Koin container. One module declares thirty-four single bindings,
 * and each maps a domain repository or data source interface to an instance built by one of the
 * private factory functions below. Most factories resolve their dependencies through scope.get(),
 * which infers the type from the constructor parameter. They build the rest of the graph with
 * direct constructor calls, wrapping element mappers in list, nullable and paged wrappers. Koin
 * runs a single lambda once, on the first request for its type, so the factories run lazily and in
 * request order, not in declaration order.
 */
package app.di3

import br.com.velrerix.data.data_sources.settings.SettingsMenuRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.smallgroup.SmallGroupRemoteDataSourceImpl
import br.com.velrerix.data.mapper.preach.PreachCategoryMapper
import br.com.velrerix.data.mapper.preach.PreachFilterMapper
import br.com.velrerix.data.mapper.preach.PreachItemMapper
import br.com.velrerix.data.mapper.preach.PreachResponseToEntityMapper
import cell.CellMaterialMapper
import cell.CellMeetingReportMapper
import cell.CellMemberMapper
import document.DocumentFieldMapper
import document.DocumentFieldMaskMapper
import document.DocumentFieldOptionMapper
import document.DocumentFieldTypeMapper
import document.DocumentFieldValidationMapper
import document.DocumentFileMapper
import document.DocumentGroupMapper
import document.DocumentMapper
import document.DocumentUploadMapper
import donation.DonationAmountMapper
import donation.DonationMapper
import donation.DonationPaymentMapper
import event.EventAmountListMapper
import event.EventCategoryListMapper
import event.EventCategoryMapper
import event.EventDateMapper
import event.EventFileUploadMapper
import event.EventImageMapper
import event.EventMapper
import event.EventMembersMapper
import event.EventOwnerMapper
import event.EventPagedMapper
import event.EventSearchMapper
import event.EventSubmitMapper
import event.EventTicketFieldFileMapper
import event.EventTicketFieldMapper
import event.EventTicketInfoMapper
import event.EventTicketListMapper
import event.EventTicketMapper
import event.EventTicketSubmitMapper
import event.EventTitleMapper
import event.EventTransactionInputMapper
import event.EventTransactionMapper
import event.EventTransactionResponseMapper
import featureflag.FeatureFlagMapper
import group.GroupDetailMapper
import group.GroupListItemMapper
import group.GroupRequestMapper
import home.HomeBannerMapper
import home.HomeCardMapper
import home.HomeCoverMapper
import home.HomeIconMapper
import home.HomeLinkMapper
import home.HomeMapper
import kids.KidAllergyMapper
import kids.KidCheckInMapper
import kids.KidCheckInRequestMapper
import kids.KidCheckOutRequestMapper
import kids.KidClassroomMapper
import kids.KidEventMapper
import kids.KidGuardianMapper
import kids.KidHealthMapper
import kids.KidHistoryMapper
import kids.KidMapper
import kids.KidRequestMapper
import kids.KidTagMapper
import kids.KidTimepointMapper
import kids.KidUpdateMapper
import kids.KidsPageMapper
import kotlinx.coroutines.Dispatchers
import app.mapping.live.CheckLiveEventMapper
import app.mapping.live.LiveHomeMapper
import app.mapping.live.LiveTransmissionMapper
import app.mapping.live.LiveReactionSummaryMapper
import app.mapping.live.LiveReactionSummaryPageMapper
import app.mapping.live.LiveReactionRequestMapper
import app.mapping.live.LiveChannelMapper
import app.mapping.location.AddressMapper
import app.mapping.location.CityMapper
import app.mapping.location.CountryMapper
import app.mapping.location.StateMapper
import app.mapping.ListMapperImpl
import app.mapping.NullableListMapperImpl
import app.mapping.NullableMapperImpl
import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import app.mapping.page.PagedListResponseMapper
import member.MemberStatusMapper
import memberprofile.MemberChurchMapper
import memberprofile.MemberCustomFieldGroupMapper
import memberprofile.MemberCustomFieldMapper
import memberprofile.MemberPhoneMapper
import memberprofile.MemberProfileMapper
import memberprofile.MemberProfileRequestMapper
import memberprofile.MemberProfileUpdateMapper
import money.EventAmountMapper
import money.EventPriceMapper
import news.NewsArticleMapper
import newsmapper.NewsCategoryToCategoryTypeMapper
import nomenclature.NomenclatureMapper
import nomenclaturelocal.NomenclatureLocalMapper
import nomenclaturelocal.NomenclatureTypeMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import payment.CreditCardBrandMapper
import payment.CreditCardMapper
import payment.PaymentMethodMapper
import payment.PaymentStatusMapper
import pendingpayment.PendingPaymentMapper
import app.prayer.mapper.RequestPrayerMapper
import app.contactus.repository.AccountRepository
import app.contactus.repository.ActivityRepository
import app.contactus.repository.CheckinRepository
import app.contactus.repository.ChurchRepository
import app.contactus.repository.CityRepository
import app.contactus.repository.ContactRepository
import app.contactus.repository.DeviceRepository
import app.contactus.repository.DocumentRepository
import app.contactus.repository.EventRepository
import app.contactus.repository.EventSearchRepository
import app.contactus.repository.EventTransactionRepository
import app.contactus.repository.HomeRepository
import app.contactus.repository.KidsRepository
import app.contactus.repository.LiveStreamRepository
import app.contactus.repository.LocationRepository
import app.contactus.repository.MemberRepository
import app.contactus.repository.MembershipRepository
import app.contactus.repository.MenuRepository
import app.contactus.repository.MinistryRepository
import app.contactus.repository.NewsRepository
import app.contactus.repository.NomenclatureRepository
import app.contactus.repository.NotificationRepository
import app.contactus.repository.PasswordRepository
import app.contactus.repository.ProfileRepository
import app.contactus.repository.ReportRepository
import app.contactus.repository.SearchRepository
import app.contactus.repository.SessionRepository
import app.contactus.repository.SmallGroupRepository
import app.contactus.repository.SubmissionRepository
import app.contactus.repository.UserRepository
import app.contactus.repository.VisitorRepository
import resources.ResourceProvider
import search.SearchHistoryMapper
import search.SearchResultMapper
import searchlocal.SearchHistoryDao
import app.mapping.settings.SettingsMenuItemMapper
import app.mapping.menu.MenuIconMapper
import app.mapping.menu.MenuItemMapper
import app.mapping.menu.MenuMapper
import app.mapping.settings.Exporter
import app.mapping.settings.Events
import share.ShareLinkMapper
import share.ShareTextMapper
import app.subgroup.mapper.SubgroupMapper

// Singleton bindings of the data layer's repositories and data sources.
val module = module {
    // The bound interface and the Impl class built for it often have different names. Here
    // ChurchRepository is served by HomeRepositoryImpl. To find out what a type resolves to,
    // follow the factory call, not the name.
    single<ChurchRepository> { createHomeRepository(this, it) }
    single<DeviceRepository> { createInstitutionalPageRepository(this, it) }
    // This domain interface is written fully qualified because it has no import. Any class that
    // asks for CellManagementRepository by that exact type receives this instance.
    single<br.com.velrerix.domain.repository.CellManagementRepository> { createCellManagementRepository(this, it) }
    single<ReportRepository> { createAcceptJesusRepository(this, it) }
    single<ActivityRepository> { createRequestPrayerRepository(this, it) }
    single<ProfileRepository> { createDonationRepository(this, it) }
    // EventTransactionRepository resolves to CreditCardRepositoryImpl. Its factory does no
    // container lookups at all.
    single<EventTransactionRepository> { createCreditCardRepository(this, it) }
    // HomeRepository resolves to the live-stream repository built by createLiveRepository. The
    // home screen repository is the ChurchRepository binding above.
    single<HomeRepository> { createLiveRepository(this, it) }
    single<MinistryRepository> { createLiveReactionRepository(this, it) }
    single<PasswordRepository> { createSubgroupRepository(this, it) }
    single<NomenclatureRepository> { createNomenclatureRepository(this, it) }
    single<NewsRepository> { createNewsRepository(this, it) }
    // CheckinRepository resolves to the download repository.
    single<CheckinRepository> { createDownloadRepository(this, it) }
    // CityRepository resolves to the settings repository.
    single<CityRepository> { createSettingsRepository(this, it) }
    // This is the only data source with its own binding in this module. Every other binding here
    // is a repository interface.
    single<br.com.velrerix.data.data_sources.EventDataSource> { createEventDataSource(this, it) }
    // The EventDataSource binding only has to exist somewhere in the loaded modules by the time
    // this single is first requested. Declaration order inside the module does not matter.
    single<EventRepository> { createEventRepository(this, it) }
    single<SubmissionRepository> { createShareRepository(this, it) }
    // EventSearchRepository resolves to the preach repository, not to an event class.
    single<EventSearchRepository> { createPreachRepository(this, it) }
    single<SmallGroupRepository> { createSmallGroupRepository(this, it) }
    single<NotificationRepository> { createTermsOfUseRepository(this, it) }
    single<SearchRepository> { createSearchRepository(this, it) }
    single<MenuRepository> { createResourceRepository(this, it) }
    // AccountRepository resolves to UserRepositoryImpl. UserRepository, a few lines down, resolves
    // to MemberProfileRepositoryImpl. Keep the two apart when you inject them.
    single<AccountRepository> { createUserRepository(this, it) }
    // DocumentRepository resolves to the profile-flow repository, which holds the document
    // mappers.
    single<DocumentRepository> { createProfileFlowRepository(this, it) }
    single<LocationRepository> { createLocationRepository(this, it) }
    single<UserRepository> { createMemberProfileRepository(this, it) }
    single<br.com.velrerix.domain.repository.FeelingRepository> { createFeelingRepository(this, it) }
    single<VisitorRepository> { createTertiaryGroupRepository(this, it) }
    single<LiveStreamRepository> { createJourneyRepository(this, it) }
    // SessionRepository resolves to the feature flag repository.
    single<SessionRepository> { createFeatureFlagRepository(this, it) }
    single<MembershipRepository> { createPaymentRepository(this, it) }
    single<KidsRepository> { createKidsRepository(this, it) }
    // MemberRepository resolves to the launched-feature repository. The member profile is served
    // by the UserRepository binding.
    single<MemberRepository> { createLaunchedFeatureRepository(this, it) }
    single<ContactRepository> { createContactUsRepository(this, it) }
}

/**
 * Builds HomeRepositoryImpl from a remote home source and one HomeMapper made of seven child
 * mappers. The arguments are positional, so their order must follow HomeMapper's constructor.
 * Icons use a plain mapper. Banners, links, cards and covers are each wrapped in
 * NullableListMapperImpl. The preach data appears twice, once as a single nullable value and once
 * as a list. Both are backed by the container's PreachResponseToEntityMapper.
 */
private fun createHomeRepository(scope: Scope, it: ParametersHolder): ChurchRepository {
    // The bare scope.get() resolves the remote source's constructor parameter by its type. If no
    // loaded module defines that type, Koin throws when this single is first requested, not when
    // the module loads.
    return br.com.velrerix.data.repository.HomeRepositoryImpl(
        br.com.velrerix.data.data_sources.home.main.HomeRemoteDataSourceImpl(scope.get()),
        HomeMapper(
            HomeIconMapper(),
            NullableListMapperImpl(
                HomeBannerMapper()
            ),
            NullableListMapperImpl(
                HomeLinkMapper()
            ),
            NullableListMapperImpl(
                HomeCardMapper()
            ),
            NullableMapperImpl(
                scope.get<PreachResponseToEntityMapper>()
            ),
            NullableListMapperImpl(
                scope.get<PreachResponseToEntityMapper>()
            ),
            NullableListMapperImpl(
                HomeCoverMapper()
            )
        )
    )
}

/**
 * Passes one container-resolved dependency straight into InstitutionalPageRepositoryImpl, which is
 * bound as DeviceRepository. The type comes from that constructor's parameter.
 */
private fun createInstitutionalPageRepository(scope: Scope, it: ParametersHolder): DeviceRepository {
    return br.com.velrerix.data.repository.InstitutionalPageRepositoryImpl(scope.get())
}

/**
 * Combines a remote source, a local source with no constructor arguments, and the DAO from
 * NomenclatureRoomDatabase. The database is opened with the Application, so the DAO is not tied to
 * any Activity's lifetime. Nomenclature lists and type lists each map through a ListMapperImpl,
 * while local records use NomenclatureLocalMapper on its own.
 */
private fun createNomenclatureRepository(scope: Scope, it: ParametersHolder): NomenclatureRepository {
    return br.com.velrerix.data.repository.NomenclatureRepositoryImpl(
        br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSourceImpl(scope.get()),
        br.com.velrerix.data.data_sources.nomenclature.NomenclatureLocalDataSourceImpl(),
        br.com.velrerix.data.room.nomenclature.database.NomenclatureRoomDatabase.getInstance(scope.androidApplication()).nomenclatureDao(),
        ListMapperImpl(
            NomenclatureMapper()
        ),
        NomenclatureLocalMapper(),
        ListMapperImpl(
            NomenclatureTypeMapper()
        )
    )
}

/**
 * Every PagedListMapper in this file takes a new Encoder first and a NullableListMapperImpl around
 * the element mapper second. News articles follow that shape. Categories convert separately
 * through NewsCategoryToCategoryTypeMapper.
 */
private fun createNewsRepository(scope: Scope, it: ParametersHolder): NewsRepository {
    return br.com.velrerix.data.repository.NewsRepositoryImpl(
        br.com.velrerix.data.data_sources.news.NewsRemoteDataSourceImpl(scope.get()),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(NewsArticleMapper())
        ),
        NewsCategoryToCategoryTypeMapper()
    )
}

/**
 * The four mappers are built here: the container cannot tell EntityMapper types apart by their
 * arguments. Dispatchers.IO is handed in so that blocking download work can run off the main
 * thread.
 */
private fun createDownloadRepository(scope: Scope, it: ParametersHolder): CheckinRepository {
    // DownloadFolderResponseToEntityMapper and DownloadResponseToEntityMapper are each constructed
    // twice. One copy is a direct repository argument, and the other sits inside the
    // folder-content mapper. As a result, the repository and the content mapper hold separate
    // instances, and a change to either constructor must be applied in both places.
    return br.com.velrerix.data.repository.DownloadRepositoryImpl(
        br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl(
            scope.get()
        ),
        br.com.velrerix.data.mapper.download.DownloadResponseToEntityMapper(),
        br.com.velrerix.data.mapper.download.DownloadFolderResponseToEntityMapper(),
        br.com.velrerix.data.mapper.download.DownloadCategoryResponseToEntityMapper(),
        br.com.velrerix.data.mapper.download.DownloadFolderContentResponseToEntityMapper(
            br.com.velrerix.data.mapper.download.DownloadFolderResponseToEntityMapper(),
            br.com.velrerix.data.mapper.download.DownloadResponseToEntityMapper()
        ), Dispatchers.IO
    )
}

/**
 * SettingsMenuItemMapper is built with the Application, so file access does not depend on an
 * Activity context. The menu and item mappers are resolved from the container rather than
 * constructed here.
 */
private fun createSettingsRepository(scope: Scope, it: ParametersHolder): CityRepository {
    // The local settings source takes no arguments, while the remote one gets its service from the
    // container. Events is passed bare, and Exporter is wrapped in a paged list mapper. Both come
    // from the container, so they are shared with other users of those types only if their
    // definitions are singles.
    return br.com.velrerix.data.repository.SettingsRepositoryImpl(
        br.com.velrerix.data.data_sources.settings.SettingsLocalDataSourceImpl(),
        SettingsMenuRemoteDataSourceImpl(scope.get()),
        NullableListMapperImpl(SettingsMenuItemMapper(scope.androidApplication())),
        scope.get<Events>(),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(scope.get<Exporter>())
        )
    )
}

/**
 * Binds the EventDataSource interface through this function's return type. The concrete remote
 * implementation receives its service from the container.
 */
private fun createEventDataSource(scope: Scope, it: ParametersHolder): br.com.velrerix.data.data_sources.EventDataSource {
    return br.com.velrerix.data.data_sources.EventRemoteDataSourceImpl(scope.get())
}

/**
 * The first argument is resolved from the container; the EventDataSource binding above
 * supplies it.
 */
private fun createEventRepository(scope: Scope, it: ParametersHolder): EventRepository {
    // This constructor takes eleven positional arguments. The EventMapper tree is built twice,
    // once inside the event page mapper and once on its own. The EventTicketListMapper tree is
    // also built twice, for the ticket page and inside EventSearchMapper, and
    // EventTicketFieldFileMapper appears three times. A change to any of these trees must be
    // repeated in every copy. Five arguments are cast to Any?-typed mapper interfaces, so the
    // compiler does not compare their element types with the constructor's. When you replace one
    // of them, match those types by hand.
    return br.com.velrerix.data.repository.EventRepositoryImpl(
        scope.get(),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(
                EventMapper(
                    NullableListMapperImpl(EventImageMapper()),
                    NullableListMapperImpl(EventTicketInfoMapper()),
                    NullableListMapperImpl(EventTitleMapper()),
                    NullableListMapperImpl(
                        EventDateMapper()
                    ),
                    NullableMapperImpl(
                        EventPriceMapper()
                    ),
                    NullableListMapperImpl(
                        EventPagedMapper(
                            NullableMapperImpl(
                                EventMembersMapper(
                                    NullableListMapperImpl(
                                        EventOwnerMapper()
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        EventMapper(
            NullableListMapperImpl(EventImageMapper()),
            NullableListMapperImpl(EventTicketInfoMapper()),
            NullableListMapperImpl(EventTitleMapper()),
            NullableListMapperImpl(
                EventDateMapper()
            ),
            NullableMapperImpl(
                EventPriceMapper()
            ),
            NullableListMapperImpl(
                EventPagedMapper(
                    NullableMapperImpl(
                        EventMembersMapper(
                            NullableListMapperImpl(
                                EventOwnerMapper()
                            )
                        )
                    )
                )
            )
        ),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(EventTransactionMapper())
        ) as PagedListResponseMapper<Any?, Any?>,
        EventTransactionResponseMapper() as EntityMapper<Any?, Any?>,
        EventTransactionInputMapper() as EntityMapper<Any?, Any?>,
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(
                EventTicketListMapper(
                    NullableMapperImpl(EventTicketMapper()),
                    NullableMapperImpl(EventTitleMapper()),
                    NullableMapperImpl(
                        EventTicketFieldFileMapper(
                            NullableMapperImpl(
                                EventTicketFieldMapper()
                            )
                        )
                    ),
                    NullableMapperImpl(EventTicketSubmitMapper())
                )
            )
        ),
        EventAmountListMapper(
            ListMapperImpl(
                EventCategoryListMapper(
                    ListMapperImpl(
                        EventCategoryMapper()
                    )
                )
            ),
            NullableMapperImpl(EventAmountMapper())
        ) as EntityMapper<Any?, Any?>,
        EventFileUploadMapper(PaymentStatusMapper()) as EntityMapper<Any?, Any?>,
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(
                EventSearchMapper(
                    NullableListMapperImpl(
                        EventTicketListMapper(
                            NullableMapperImpl(EventTicketMapper()),
                            NullableMapperImpl(EventTitleMapper()),
                            NullableMapperImpl(
                                EventTicketFieldFileMapper(
                                    NullableMapperImpl(
                                        EventTicketFieldMapper()
                                    )
                                )
                            ),
                            NullableMapperImpl(EventTicketSubmitMapper())
                        )
                    ),
                    NullableMapperImpl(
                        EventTicketFieldFileMapper(
                            NullableMapperImpl(
                                EventTicketFieldMapper()
                            )
                        )
                    ),
                    PaymentStatusMapper()
                )
            )
        ),
        EventSubmitMapper(
            NullableMapperImpl(EventOwnerMapper())
        )
    )
}

/**
 * ShareRepositoryImpl, bound as SubmissionRepository, gets one remote share source and two
 * separate mappers, one for links and one for texts.
 */
private fun createShareRepository(scope: Scope, it: ParametersHolder): SubmissionRepository {
    return br.com.velrerix.data.repository.ShareRepositoryImpl(
        br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl(scope.get()),
        ShareLinkMapper(),
        ShareTextMapper()
    )
}

/**
 * PreachRepositoryImpl takes two local sources, one for preach and one for user, plus a remote
 * source. Every preach mapper comes from the container. PreachItemMapper and
 * PreachResponseToEntityMapper are each passed both bare and inside a PagedListMapper, while
 * PreachFilterMapper is passed only bare and PreachCategoryMapper only in paged form.
 * Dispatchers.IO is the last argument.
 */
private fun createPreachRepository(scope: Scope, it: ParametersHolder): EventSearchRepository {
    return br.com.velrerix.data.repository.PreachRepositoryImpl(
        br.com.velrerix.data.data_sources.preach.PreachLocalDataSourceImpl(),
        br.com.velrerix.data.data_sources.preach.PreachRemoteDataSourceImpl(scope.get()),
        br.com.velrerix.data.data_sources.user.UserLocalDataSourceImpl(),
        scope.get<PreachItemMapper>(),
        scope.get<PreachResponseToEntityMapper>(),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(scope.get<PreachItemMapper>())
        ),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(scope.get<PreachResponseToEntityMapper>())
        ),
        scope.get<PreachFilterMapper>(),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(scope.get<PreachCategoryMapper>())
        ),
        Dispatchers.IO
    )
}

/**
 * The small group repository gets only its remote source, built over a container-resolved service,
 * and no mappers.
 */
private fun createSmallGroupRepository(scope: Scope, it: ParametersHolder): SmallGroupRepository {
    return br.com.velrerix.data.repository.SmallGroupRepositoryImpl(SmallGroupRemoteDataSourceImpl(scope.get()))
}

/**
 * TermsOfUseRepositoryImpl, bound as NotificationRepository, receives its dispatcher from here
 * instead of choosing one itself, so a caller constructing it directly can pass a different
 * dispatcher.
 */
private fun createTermsOfUseRepository(scope: Scope, it: ParametersHolder): NotificationRepository {
    return br.com.velrerix.data.repository.TermsOfUseRepositoryImpl(
        br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl(
            scope.get()
        )
        ,
        Dispatchers.IO
    )
}

/**
 * The cell repository gets two remote sources that both resolve the same container type through
 * scope.get(), and the material, meeting and member mappers.
 */
private fun createCellManagementRepository(scope: Scope, it: ParametersHolder): br.com.velrerix.domain.repository.CellManagementRepository {
    // CellMaterialMapper is built twice, once as a direct argument and once inside
    // CellMeetingReportMapper. The repository and the report mapper therefore do not share an
    // instance.
    return br.com.velrerix.data.repository.CellManagementRepositoryImpl(
        br.com.velrerix.data.data_sources.cell.CellRemoteDataSourceImpl(scope.get()),
        br.com.velrerix.data.data_sources.cell.CellMeetingRemoteDataSourceImpl(scope.get()),
        CellMaterialMapper(),
        CellMeetingReportMapper(CellMaterialMapper()),
        CellMemberMapper()
    )
}

/**
 * The searchlocal SearchHistoryDao class is constructed around the DAO that
 * SearchRoomDatabase.searchHistoryDao() returns, and the database is opened with the Application.
 * History entries map through a ListMapperImpl over the container's SearchHistoryMapper. Results
 * use the container's SearchResultMapper on its own.
 */
private fun createSearchRepository(scope: Scope, it: ParametersHolder): SearchRepository {
    return br.com.velrerix.data.repository.SearchRepositoryImpl(
        SearchHistoryDao(
            br.com.velrerix.data.room.search.database.SearchRoomDatabase.getInstance(
                scope.androidApplication()
            ).searchHistoryDao()
        ),
        ListMapperImpl(
            scope.get<SearchHistoryMapper>()
        ),
        scope.get<SearchResultMapper>()
    )
}

/**
 * MenuRepositoryImpl reads from a ResourceProvider over the Application's Resources.
 * MenuItemMapper is built twice with identical arguments, once inside MenuMapper's list mapper and
 * once standalone, and each copy holds the Application.
 */
private fun createResourceRepository(scope: Scope, it: ParametersHolder): MenuRepository {
    return br.com.velrerix.data.repository.MenuRepositoryImpl(
        ResourceProvider(
            scope.androidApplication().resources
        ),
        MenuMapper(
            ListMapperImpl(
                MenuItemMapper(
                    NullableListMapperImpl(MenuIconMapper()),
                    scope.androidApplication()
                )
            )
        ),
        MenuItemMapper(
            NullableListMapperImpl(MenuIconMapper()),
            scope.androidApplication()
        )
    )
}

/**
 * UserRepositoryImpl, bound as AccountRepository, wraps only the user remote source.
 */
private fun createUserRepository(scope: Scope, it: ParametersHolder): AccountRepository {
    return br.com.velrerix.data.repository.UserRepositoryImpl(
        br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl(scope.get())
    )
}

/**
 * Document groups convert through a nested chain. Each group holds a nullable list of fields, and
 * each field has type, mask, option-list and validation mappers. DocumentMapper is passed once
 * bare and once, as a separate instance, inside a paged mapper. Uploads go through
 * DocumentUploadMapper, which holds a DocumentFileMapper.
 */
private fun createProfileFlowRepository(scope: Scope, it: ParametersHolder): DocumentRepository {
    return br.com.velrerix.data.repository.ProfileFlowRepositoryImpl(
        br.com.velrerix.data.data_sources.profile.ProfileFlowRemoteDataSourceImpl(
            scope.get()
        ),
        ListMapperImpl(
            DocumentGroupMapper(
                NullableListMapperImpl(
                    DocumentFieldMapper(
                        NullableMapperImpl(DocumentFieldTypeMapper()),
                        NullableMapperImpl(DocumentFieldMaskMapper()),
                        NullableListMapperImpl(DocumentFieldOptionMapper()),
                        NullableMapperImpl(DocumentFieldValidationMapper())
                    )
                )
            )
        ),
        DocumentUploadMapper(DocumentFileMapper()),
        DocumentMapper(),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(DocumentMapper())
        )
    )
}

/**
 * Countries and states arrive as paged lists, and each paged mapper is cast to an Any?-typed
 * PagedListResponseMapper. AddressMapper is passed bare. StateMapper here is a separate instance
 * from the one used in createMemberProfileRepository.
 */
private fun createLocationRepository(scope: Scope, it: ParametersHolder): LocationRepository {
    return br.com.velrerix.data.repository.LocationRepositoryImpl(
        br.com.velrerix.data.data_sources.location.LocationRemoteDataSourceImpl(scope.get()),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(
                CountryMapper()
            )
        ) as PagedListResponseMapper<Any?, Any?>,
        AddressMapper(),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(
                StateMapper()
            )
        ) as PagedListResponseMapper<Any?, Any?>
    )
}

/**
 * MemberProfileMapper takes six child mappers in this order: city, state, custom field group,
 * status, phone list and church. All of them are nullable or nullable-list wrappers. The custom
 * field group mapper holds one MemberCustomFieldMapper bare and a second inside a list wrapper.
 * The request and update mappers are passed to the repository on their own.
 */
private fun createMemberProfileRepository(scope: Scope, it: ParametersHolder): UserRepository {
    return br.com.velrerix.data.repository.MemberProfileRepositoryImpl(
        br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSourceImpl(scope.get()),
        MemberProfileMapper(
            NullableMapperImpl(CityMapper()),
            NullableMapperImpl(StateMapper()),
            NullableMapperImpl(
                MemberCustomFieldGroupMapper(
                    MemberCustomFieldMapper(),
                    NullableListMapperImpl(MemberCustomFieldMapper())
                )
            ),
            NullableMapperImpl(MemberStatusMapper()),
            NullableListMapperImpl(MemberPhoneMapper()),
            NullableMapperImpl(MemberChurchMapper())
        ),
        MemberProfileRequestMapper(),
        MemberProfileUpdateMapper()
    )
}

/**
 * The feeling repository sends the member's answers through the remote source.
 */
private fun createFeelingRepository(scope: Scope, it: ParametersHolder): br.com.velrerix.domain.repository.FeelingRepository {
    return br.com.velrerix.data.repository.FeelingRepositoryImpl(
        br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl(scope.get())
    )
}

/**
 * TertiaryGroupRepositoryImpl, bound as VisitorRepository, takes its first argument from the
 * container. List items are paged, while GroupDetailMapper and GroupRequestMapper are passed bare.
 */
private fun createTertiaryGroupRepository(scope: Scope, it: ParametersHolder): VisitorRepository {
    return br.com.velrerix.data.repository.TertiaryGroupRepositoryImpl(
        scope.get(),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(
                GroupListItemMapper()
            )
        ),
        GroupDetailMapper(),
        GroupRequestMapper()
    )
}

/**
 * JourneyRepositoryImpl is bound as LiveStreamRepository and wraps only the journey remote source.
 */
private fun createJourneyRepository(scope: Scope, it: ParametersHolder): LiveStreamRepository {
    return br.com.velrerix.data.repository.JourneyRepositoryImpl(
        br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSourceImpl(
            scope.get()
        )
    )
}

/**
 * The feature flag repository, bound as SessionRepository, pairs its remote source with a
 * FeatureFlagMapper constructed here.
 */
private fun createFeatureFlagRepository(scope: Scope, it: ParametersHolder): SessionRepository {
    return br.com.velrerix.data.repository.FeatureFlagRepositoryImpl(
        br.com.velrerix.data.data_sources.featureflag.FeatureFlagRemoteDatasourceImpl(scope.get()),
        FeatureFlagMapper()
    )
}

/**
 * AcceptJesusRepositoryImpl is bound as ReportRepository. Its single constructor argument is
 * resolved by type from the container.
 */
private fun createAcceptJesusRepository(scope: Scope, it: ParametersHolder): ReportRepository {
    return br.com.velrerix.data.repository.AcceptJesusRepositoryImpl(scope.get())
}

/**
 * The payment repository, bound as MembershipRepository, builds its remote source here and
 * resolves PendingPaymentMapper from the container.
 */
private fun createPaymentRepository(scope: Scope, it: ParametersHolder): MembershipRepository {
    return br.com.velrerix.data.repository.PaymentRepositoryImpl(
        br.com.velrerix.data.data_sources.pendingpayment.PaymentRemoteDataSourceImpl(
            scope.get()
        ), scope.get<PendingPaymentMapper>()
    )
}

/**
 * After the remote source come sixteen positional mapper arguments. Every mapper is resolved from
 * the container, and some are wrapped as paged, nullable or list mappers. KidMapper is resolved
 * twice, once inside a paged mapper and once bare. Both references point to the same object only
 * if its definition is a single. The argument order must follow KidsRepositoryImpl's constructor.
 */
private fun createKidsRepository(scope: Scope, it: ParametersHolder): KidsRepository {
    return br.com.velrerix.data.repository.KidsRepositoryImpl(
        br.com.velrerix.data.data_sources.kids.KidsRemoteDataSourceImpl(scope.get()),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(
                scope.get<KidMapper>()
            )
        ),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(
                scope.get<KidCheckInMapper>()
            )
        ),
        NullableMapperImpl(scope.get<KidsPageMapper>()),
        scope.get<KidMapper>(),
        NullableMapperImpl(scope.get<KidClassroomMapper>()),
        NullableMapperImpl(scope.get<KidGuardianMapper>()),
        NullableMapperImpl(scope.get<KidHealthMapper>()),
        NullableMapperImpl(scope.get<KidEventMapper>()),
        ListMapperImpl(scope.get<KidTagMapper>()),
        scope.get<KidRequestMapper>(),
        ListMapperImpl(scope.get<KidAllergyMapper>()),
        scope.get<KidUpdateMapper>(),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(
                scope.get<KidHistoryMapper>()
            )
        ),
        scope.get<KidCheckInRequestMapper>(),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(
                scope.get<KidTimepointMapper>()
            )
        ),
        scope.get<KidCheckOutRequestMapper>()
    )
}

/**
 * LaunchedFeatureRepositoryImpl is bound as MemberRepository and wraps only its remote source.
 */
private fun createLaunchedFeatureRepository(scope: Scope, it: ParametersHolder): MemberRepository {
    return br.com.velrerix.data.repository.LaunchedFeatureRepositoryImpl(
        br.com.velrerix.data.data_sources.launched_feature.LaunchedFeatureRemoteDataSourceImpl(
            scope.get()
        )
    )
}

/**
 * ContactUsRepositoryImpl wraps only a remote source built over a container-resolved service.
 */
private fun createContactUsRepository(scope: Scope, it: ParametersHolder): ContactRepository {
    return br.com.velrerix.data.repository.ContactUsRepositoryImpl(
        br.com.velrerix.data.data_sources.contact_support.ContactUsRemoteDataSourceImpl(scope.get())
    )
}

/**
 * RequestPrayerRepositoryImpl, bound as ActivityRepository, takes a container-resolved first
 * argument and a new RequestPrayerMapper.
 */
private fun createRequestPrayerRepository(scope: Scope, it: ParametersHolder): ActivityRepository {
    return br.com.velrerix.data.repository.RequestPrayerRepositoryImpl(
        scope.get(),
        RequestPrayerMapper()
    )
}

/**
 * DonationRepositoryImpl, bound as ProfileRepository, gets three mappers that each wrap one from
 * another package. Donations in a list wrap PaymentMethodMapper, amounts wrap EventAmountMapper,
 * and payments wrap PaymentStatusMapper.
 */
private fun createDonationRepository(scope: Scope, it: ParametersHolder): ProfileRepository {
    return br.com.velrerix.data.repository.DonationRepositoryImpl(
        scope.get(),
        ListMapperImpl(
            DonationMapper(
                PaymentMethodMapper()
            )
        ),
        DonationAmountMapper(
            EventAmountMapper()
        ),
        DonationPaymentMapper(
            PaymentStatusMapper()
        )
    )
}

/**
 * This is the only factory that never uses its scope. The repository receives just a card mapper
 * and a nullable list of brand mappers, both cast to Any?-typed interfaces.
 */
private fun createCreditCardRepository(scope: Scope, it: ParametersHolder): EventTransactionRepository {
    return br.com.velrerix.data.repository.CreditCardRepositoryImpl(
        CreditCardMapper() as EntityMapper<Any?, Any?>,
        NullableListMapperImpl(
            CreditCardBrandMapper()
        ) as NullableListMapper<Any?, Any?>
    )
}

/**
 * The first argument comes from the container, and the live remote source is built next to it.
 * LiveTransmissionMapper is instantiated separately in the section mapper, in both paged mappers, and in the
 * reaction summary below.
 */
private fun createLiveRepository(scope: Scope, it: ParametersHolder): HomeRepository {
    // LiveHomeMapper has two children: a channel list, where each channel holds a nullable
    // transmission, and a paged transmission list. The repository separately receives its own
    // paged transmission mapper and a CheckLiveEventMapper.
    return br.com.velrerix.data.repository.LiveRepositoryImpl(
        scope.get(),
        br.com.velrerix.data.data_sources.live.LiveRemoteDataSourceImpl(scope.get()),
        LiveHomeMapper(
            NullableListMapperImpl(
                LiveChannelMapper(
                    NullableMapperImpl(LiveTransmissionMapper())
                )
            ),
            PagedListMapper(
                Encoder(),
                NullableListMapperImpl(LiveTransmissionMapper())
            )
        ),
        PagedListMapper(
            Encoder(),
            NullableListMapperImpl(LiveTransmissionMapper())
        ),
        CheckLiveEventMapper()
    )
}

/**
 * LiveReactionRepositoryImpl, bound as MinistryRepository, builds its summary page from a list of
 * summaries plus one nullable transmission, with its own LiveTransmissionMapper. Reaction requests
 * map as a list.
 */
private fun createLiveReactionRepository(scope: Scope, it: ParametersHolder): MinistryRepository {
    return br.com.velrerix.data.repository.LiveReactionRepositoryImpl(
        br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSourceImpl(scope.get()),
        LiveReactionSummaryPageMapper(
            ListMapperImpl(
                LiveReactionSummaryMapper()
            ),
            NullableMapperImpl(
                LiveTransmissionMapper()
            )
        ),
        ListMapperImpl(
            LiveReactionRequestMapper()
        )
    )
}

/**
 * SubgroupRepositoryImpl is bound as PasswordRepository. It takes a container-resolved first
 * argument and a new SubgroupMapper.
 */
private fun createSubgroupRepository(scope: Scope, it: ParametersHolder): PasswordRepository {
    return br.com.velrerix.data.repository.SubgroupRepositoryImpl(
        scope.get(),
        SubgroupMapper()
    )
}
