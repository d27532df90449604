/*
 * Registers the app's HTTP layer with Koin: two ApiClient singletons built from the "api.base.url"
 * property, and one singleton per network service interface made by calling create on a client.
 * Every service except MemberProfileService resolves the unqualified client, and
 * MemberProfileService alone resolves the client under serializeNullsQualifier. Definitions are
 * lazy, so a client is built on the first request for it or for a service that needs it, and each
 * later lookup returns that same instance.
 */
package app.di4

import br.com.velrerix.data.network.service.CellService
import br.com.velrerix.data.network.service.ContactUsService
import br.com.velrerix.data.network.service.DonationService
import br.com.velrerix.data.network.service.DownloadService
import br.com.velrerix.data.network.service.EventService
import br.com.velrerix.data.network.service.FeatureFlagService
import br.com.velrerix.data.network.service.FeelingService
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.network.service.JourneyService
import br.com.velrerix.data.network.service.KidsService
import br.com.velrerix.data.network.service.LaunchedFeatureService
import br.com.velrerix.data.network.service.LiveService
import br.com.velrerix.data.network.service.LocationService
import br.com.velrerix.data.network.service.MemberDocumentService
import br.com.velrerix.data.network.service.MemberProfileService
import br.com.velrerix.data.network.service.NewsService
import br.com.velrerix.data.network.service.NomenclatureService
import br.com.velrerix.data.network.service.PaymentService
import br.com.velrerix.data.network.service.PreachService
import br.com.velrerix.data.network.service.SettingsService
import br.com.velrerix.data.network.service.ShareService
import br.com.velrerix.data.network.service.SmallGroupService
import br.com.velrerix.data.network.service.TermsOfUseService
import br.com.velrerix.data.network.service.UserService

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Both clients have type ApiClient, so Koin needs this qualifier to tell the two definitions
 * apart. A lookup must pass this exact qualifier to reach the null-serializing client.
 */
val serializeNullsQualifier = named("SERVICE_MANAGER_SERIALIZE_NULLS")
val networkModule = module {
    // Default client, reached by a plain get<ApiClient>(). getProperty without a default fails at
    // resolution time if "api.base.url" was not supplied.
    single { ApiClient(getProperty("api.base.url")) }

    // Client that also serializes null fields
    single(serializeNullsQualifier) {
        // Uses the same base URL as the default client, so the two clients differ only in the
        // boolean flag passed here.
        ApiClient(getProperty("api.base.url"), true)
    }

    // Each service block below follows one pattern: fetch a client, then ask it for an
    // implementation of the interface. The result is cached as that interface's singleton.
    single<SettingsService> {
        get<ApiClient>().create(SettingsService::class.java)
    }

    single<TermsOfUseService> {
        get<ApiClient>().create(TermsOfUseService::class.java)
    }

    single<PreachService> {
        get<ApiClient>().create(PreachService::class.java)
    }

    single<SmallGroupService> {
        get<ApiClient>().create(SmallGroupService::class.java)
    }

    single<EventService> {
        get<ApiClient>().create(EventService::class.java)
    }

    single<UserService> {
        get<ApiClient>().create(UserService::class.java)
    }

    single<LiveService> {
        get<ApiClient>().create(LiveService::class.java)
    }

    single<LocationService> {
        get<ApiClient>().create(LocationService::class.java)
    }

    single<MemberDocumentService> {
        get<ApiClient>().create(MemberDocumentService::class.java)
    }

    single<MemberProfileService> {
        // The only service bound to the qualified client, so its requests go through the instance
        // created with the true flag.
        get<ApiClient>(serializeNullsQualifier).create(MemberProfileService::class.java)
    }

    single<GeneralService> {
        get<ApiClient>().create(GeneralService::class.java)
    }

    single<FeelingService> {
        get<ApiClient>().create(FeelingService::class.java)
    }

    single<FeatureFlagService> {
        get<ApiClient>().create(FeatureFlagService::class.java)
    }

    single<PaymentService> {
        get<ApiClient>().create(PaymentService::class.java)
    }

    single<JourneyService> {
        get<ApiClient>().create(JourneyService::class.java)
    }

    single<KidsService> {
        get<ApiClient>().create(KidsService::class.java)
    }

    single<LaunchedFeatureService> {
        get<ApiClient>().create(LaunchedFeatureService::class.java)
    }

    single<ContactUsService> {
        get<ApiClient>().create(ContactUsService::class.java)
    }

    single<CellService> {
        get<ApiClient>().create(CellService::class.java)
    }

    single<DonationService> {
        get<ApiClient>().create(DonationService::class.java)
    }

    single<GroupService> {
        get<ApiClient>().create(GroupService::class.java)
    }

    single<NomenclatureService> {
        get<ApiClient>().create(NomenclatureService::class.java)
    }

    single<NewsService> {
        get<ApiClient>().create(NewsService::class.java)
    }

    single<DownloadService> {
        get<ApiClient>().create(DownloadService::class.java)
    }

    // A new service needs a block like this one, and the choice between a qualified and an
    // unqualified get decides which client it uses.
    single<ShareService> {
        get<ApiClient>().create(ShareService::class.java)
    }
}
