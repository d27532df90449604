/*
 * Registers a Koin module of singletons, one per service type, each built by a top-level provide
 * function that receives the resolving Scope and the call's parameters. Koin creates each single
 * on its first request and caches it, so dependencies fetched with module.get share one instance
 * across all consumers. Some providers instead construct their dependencies directly, such as
 * Repository, Store, Adapter and MenuIconMapper, which gives those consumers private copies that
 * differ from the registered singles. Many injected values are wrapped in ListMapperImpl,
 * NullableMapperImpl or NullableListMapperImpl before being passed to a constructor, and each
 * provider call creates a new wrapper.
 */
package app.di3

import android.content.Context
import app.di4.ApiClient
import settings.ConfigStore
import settings.Keys
import engine.Engine
import engine.Pager
import engine.SessionManager
import engine.Store
import engine.Timer
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.mapping.settings.Events
import app.mapping.settings.Exporter
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.mapping.ListMapperImpl
import app.mapping.NullableListMapperImpl
import app.mapping.NullableMapperImpl
import notification.Broadcaster
import notification.Notification2
import data.Adapter
import data.Helper
import data.Manager
import data.Repository
import processing.Converter
import processing.Formatter
import processing.Loader
import processing.Sync
import processing.Validator
import processing.Writer
import core.Analytics
import core.ApiService
import core.Auth
import core.Cache
import core.Clock
import core.Client
import core.Config
import core.Crypto
import core.Database
import core.Dispatcher
import core.ErrorHandler
import core.ImageLoader
import core.Interceptor
import core.Logger
import core.Mapper
import core.Network
import app.mapping.menu.MenuItemMapper
import core.Parser
import core.Preferences
import core.Presenter
import core.Resolver
import core.Router
import core.Session
import app.mapping.menu.MenuIconMapper
import core.Tracker

/**
 * Nothing is instantiated when this module is loaded. Objects are built only when something
 * resolves one of the registered types.
 */
val module2: Module = module {
    registerDefinitions()
}

/**
 * Each lambda passes its receiver, the resolving Scope, and its argument, the ParametersHolder, on
 * to a provide function. Because resolution is lazy, the order of these lines does not affect
 * which instances are created or in what sequence.
 */
fun Module.registerDefinitions() {
    // This Repository single is not injected anywhere in this module. Adapter, SessionManager and
    // Engine each construct their own Repository instances instead.
    single<Repository> { provideRepository(this, it) }
    single<Adapter> { provideAdapter(this, it) }
    single<SessionManager> { provideSessionManager(this, it) }
    single<Engine> { provideEngine(this, it) }
    single<Timer> { provideTimer(this, it) }
    single<Pager> { providePager(this, it) }
    single<Notification2> { provideNotification2(this, it) }
    single<Broadcaster> { provideBroadcaster(this, it) }
    single<Store> { provideStore(this, it) }
    single<Helper> { provideHelper(this, it) }
    single<Events> { provideEvents(this, it) }
    single<Exporter> { provideExporter(this, it) }
    single<Manager> { provideManager(this, it) }
    single<Keys> { provideKeys(this, it) }
    single<ConfigStore> { provideConfigStore(this, it) }
    single<Validator> { provideValidator(this, it) }
    single<Loader> { provideLoader(this, it) }
    single<Writer> { provideWriter(this, it) }
    single<Formatter> { provideFormatter(this, it) }
    single<Sync> { provideSync(this, it) }
    single<Converter> { provideConverter(this, it) }
    // Building this single fails unless the property api.base.url has been supplied to Koin.
    single<ApiClient> { provideApiClient(this, it) }
    single<Session> { provideSession(this, it) }
    single<Client> { provideClient(this, it) }
    single<Crypto> { provideCrypto(this, it) }
    single<Config> { provideConfig(this, it) }
    single<Auth> { provideAuth(this, it) }
    single<Mapper> { provideMapper(this, it) }
    single<Network> { provideNetwork(this, it) }
    single<Interceptor> { provideInterceptor(this, it) }
    single<Presenter> { providePresenter(this, it) }
    single<Tracker> { provideTracker(this, it) }
    single<Database> { provideDatabase(this, it) }
    single<Resolver> { provideResolver(this, it) }
    // The MenuItemMapper registered here does not use the MenuIconMapper single registered on the
    // next line.
    single<MenuItemMapper> { provideMenuItemMapper(this, it) }
    single<MenuIconMapper> { provideMenuIconMapper(this, it) }
    single<Clock> { provideClock(this, it) }
    single<Preferences> { providePreferences(this, it) }
    single<Cache> { provideCache(this, it) }
    single<ErrorHandler> { provideErrorHandler(this, it) }
    single<ImageLoader> { provideImageLoader(this, it) }
    single<ApiService> { provideApiService(this, it) }
    single<Logger> { provideLogger(this, it) }
    single<Analytics> { provideAnalytics(this, it) }
    single<Dispatcher> { provideDispatcher(this, it) }
    single<Router> { provideRouter(this, it) }
    single<Parser> { provideParser(this, it) }
}

fun provideMenuIconMapper(module: Scope, details: ParametersHolder): MenuIconMapper {
    return MenuIconMapper()
}

fun provideClock(module: Scope, details: ParametersHolder): Clock {
    return Clock()
}

fun providePreferences(module: Scope, details: ParametersHolder): Preferences {
    return Preferences()
}

fun provideCache(module: Scope, details: ParametersHolder): Cache {
    // The first request for Cache resolves a chain of singles in the order Client, Network,
    // ImageLoader and then Cache, and caches each one along the way.
    return Cache(imageLoader = ListMapperImpl(module.get<ImageLoader>()))
}

fun provideErrorHandler(module: Scope, details: ParametersHolder): ErrorHandler {
    // ErrorHandler, ImageLoader, Analytics, Parser, Network consumers and Session all share the
    // one Network single. Each of them gets its own wrapper around it.
    return ErrorHandler(network = ListMapperImpl(module.get<Network>()))
}

fun provideTimer(module: Scope, details: ParametersHolder): Timer {
    return Timer()
}

fun provideImageLoader(module: Scope, details: ParametersHolder): ImageLoader {
    return ImageLoader(network = ListMapperImpl(module.get<Network>()))
}

fun provideApiService(module: Scope, details: ParametersHolder): ApiService {
    return ApiService()
}

fun provideLogger(module: Scope, details: ParametersHolder): Logger {
    return Logger()
}

fun provideAnalytics(module: Scope, details: ParametersHolder): Analytics {
    // Analytics receives the same ApiService and Network singles that Parser and Presenter
    // receive.
    return Analytics(apiService = ListMapperImpl(module.get<ApiService>()), network = ListMapperImpl(module.get<Network>()))
}

fun provideDispatcher(module: Scope, details: ParametersHolder): Dispatcher {
    return Dispatcher()
}

fun provideRouter(module: Scope, details: ParametersHolder): Router {
    return Router()
}

fun provideParser(module: Scope, details: ParametersHolder): Parser {
    return Parser(apiService = ListMapperImpl(module.get<ApiService>()), network = ListMapperImpl(module.get<Network>()))
}

fun providePager(module: Scope, details: ParametersHolder): Pager {
    return Pager()
}

fun provideNotification2(module: Scope, details: ParametersHolder): Notification2 {
    return Notification2()
}

fun provideBroadcaster(module: Scope, details: ParametersHolder): Broadcaster {
    return Broadcaster()
}

fun provideStore(module: Scope, details: ParametersHolder): Store {
    return Store()
}

fun provideHelper(module: Scope, details: ParametersHolder): Helper {
    return Helper()
}

fun provideRepository(module: Scope, details: ParametersHolder): Repository {
    return Repository()
}

fun provideAdapter(module: Scope, details: ParametersHolder): Adapter {
    // The notifier is a newly constructed Repository, not the Repository single, so state held in
    // the Repository single is not visible to this Adapter.
    return Adapter(notifier = NullableMapperImpl(Repository()))
}

fun provideEvents(module: Scope, details: ParametersHolder): Events {
    return Events()
}

fun provideExporter(module: Scope, details: ParametersHolder): Exporter {
    return Exporter()
}

fun provideManager(module: Scope, details: ParametersHolder): Manager {
    // Manager receives the Adapter single itself, unwrapped. It therefore shares the Adapter
    // instance, along with that Adapter's private Repository, with any other code that resolves
    // Adapter.
    return Manager(adapter = module.get<Adapter>(), helper = module.get<Helper>())
}

fun provideKeys(module: Scope, details: ParametersHolder): Keys {
    return Keys()
}

fun provideConfigStore(module: Scope, details: ParametersHolder): ConfigStore {
    return ConfigStore()
}

fun provideValidator(module: Scope, details: ParametersHolder): Validator {
    return Validator()
}

fun provideLoader(module: Scope, details: ParametersHolder): Loader {
    // Resolving Loader also creates the Keys and Converter singles if neither has been requested
    // yet.
    return Loader(keys = module.get<Keys>(), converter = module.get<Converter>())
}

fun provideWriter(module: Scope, details: ParametersHolder): Writer {
    // Writer is given the ConfigStore single under the parameter name store. It is not the Store
    // type.
    return Writer(store = module.get<ConfigStore>(), validator = module.get<Validator>())
}

fun provideFormatter(module: Scope, details: ParametersHolder): Formatter {
    return Formatter()
}

fun provideSync(module: Scope, details: ParametersHolder): Sync {
    return Sync(formatter = module.get<Formatter>())
}

/**
 * The graph is built by hand with three fresh objects: an Adapter that has its own Repository, a
 * second Repository, and a Store. None of them is the corresponding single, so this SessionManager
 * holds two Repositories that are distinct from each other and from the Repository single.
 */
fun provideSessionManager(module: Scope, details: ParametersHolder): SessionManager {
    return SessionManager(
        NullableListMapperImpl(Adapter(NullableMapperImpl(Repository()))),
        NullableListMapperImpl(Repository()),
        NullableListMapperImpl(Store())
    )
}

fun provideConverter(module: Scope, details: ParametersHolder): Converter {
    return Converter()
}

fun provideApiClient(module: Scope, details: ParametersHolder): ApiClient {
    // Koin's getProperty without a default throws when the key is missing. The base URL must
    // therefore be set at startup, for example through properties passed to the Koin application.
    return ApiClient(module.getProperty("api.base.url"))
}

fun provideSession(module: Scope, details: ParametersHolder): Session {
    // On first resolution, Session pulls in Presenter (which needs Database and ApiService),
    // Resolver, Cache (which needs ImageLoader, Network and Client), and ErrorHandler. It also
    // receives Network directly, and this is the same Network instance that Cache's chain uses.
    return Session(presenter = NullableMapperImpl(module.get<Presenter>()), resolver = ListMapperImpl(module.get<Resolver>()), cache = NullableMapperImpl(module.get<Cache>()), errorHandler = ListMapperImpl(module.get<ErrorHandler>()), network = NullableMapperImpl(module.get<Network>()))
}

fun provideClient(module: Scope, details: ParametersHolder): Client {
    return Client()
}

fun provideCrypto(module: Scope, details: ParametersHolder): Crypto {
    return Crypto()
}

fun provideConfig(module: Scope, details: ParametersHolder): Config {
    return Config()
}

fun provideAuth(module: Scope, details: ParametersHolder): Auth {
    // Auth wraps the Config single, so any code that resolves Config sees the same instance Auth
    // holds.
    return Auth(config = NullableMapperImpl(module.get<Config>()))
}

fun provideMapper(module: Scope, details: ParametersHolder): Mapper {
    return Mapper()
}

fun provideNetwork(module: Scope, details: ParametersHolder): Network {
    // Network is the root of the network chain. Client has no dependencies, so resolving Network
    // creates at most these two objects.
    return Network(client = ListMapperImpl(module.get<Client>()))
}

fun provideInterceptor(module: Scope, details: ParametersHolder): Interceptor {
    return Interceptor()
}

fun providePresenter(module: Scope, details: ParametersHolder): Presenter {
    // Database is passed as is, while ApiService is wrapped in a NullableMapperImpl.
    return Presenter(database = module.get<Database>(), apiService = NullableMapperImpl(module.get<ApiService>()))
}

fun provideTracker(module: Scope, details: ParametersHolder): Tracker {
    return Tracker()
}

fun provideDatabase(module: Scope, details: ParametersHolder): Database {
    return Database()
}

fun provideResolver(module: Scope, details: ParametersHolder): Resolver {
    return Resolver()
}

/**
 * Context must be declared in another loaded module, for example through androidContext at
 * startup. If no Context definition exists, Koin throws when MenuItemMapper is first resolved.
 */
fun provideMenuItemMapper(module: Scope, details: ParametersHolder): MenuItemMapper {
    // MenuIconMapper is built here rather than resolved, so this MenuItemMapper's icon mapper is
    // distinct from the MenuIconMapper single.
    return MenuItemMapper(NullableListMapperImpl(MenuIconMapper()), module.get<Context>())
}

/**
 * Engine builds its whole dependency tree inline and resolves nothing from the scope. Its
 * SessionManager is separate from the SessionManager single, and the tree holds three Repository
 * instances, one for the notifier and two inside SessionManager, none of which is shared with any
 * single.
 */
fun provideEngine(module: Scope, details: ParametersHolder): Engine {
    return Engine(
        notifier = NullableMapperImpl(Repository()),
        pagedListMapper = PagedListMapper(
            Encoder(),
            NullableListMapperImpl(
                SessionManager(
                    NullableListMapperImpl(Adapter(NullableMapperImpl(Repository()))),
                    NullableListMapperImpl(Repository()),
                    NullableListMapperImpl(Store())
                )
            )
        )
    )
}
