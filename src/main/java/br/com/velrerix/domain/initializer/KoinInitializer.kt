/*
 * Starts the global Koin container once, through androidx.startup, with the app's Android context,
 * file properties and the dependency modules. create calls startKoin, and its builder passes the
 * new KoinApplication to configureKoin. configureKoin then sets the context and properties before
 * it registers the modules. Koin holds a single global instance, so a second startKoin call fails
 * rather than replacing the first.
 */
package br.com.velrerix.domain.initializer

import android.content.Context
import app.di3.module as appModule
import app.di3.module2
import modules.DataModules
import app.di2.DomainModules
import modules.UtilModules
import app.di4.networkModule
import app.di2.domainModule
import app.di2.domainUseCaseModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import app.di.viewModelModule
import app.di.profileModule
import androidx.startup.Initializer

class KoinInitializer : Initializer<KoinApplication> {
    override fun create(context: Context): KoinApplication = startKoin { configureKoin(context, this) }

    /**
     * An empty list means App Startup runs this initializer without waiting for any other
     * initializer first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    fun configureKoin(context: Context, app: KoinApplication) {
        app.androidContext(context)
        app.androidFileProperties()
        // The modules are registered together in one call; their order here is the order Koin
        // receives them.
        app.modules(
            networkModule,
            appModule,
            module2,
            DomainModules.getKoinModule(),
            DataModules.getModule(),
            viewModelModule,
            profileModule,
            UtilModules.getModule(),
            domainModule,
            domainUseCaseModule,
        )
    }
}
