package br.com.velrerix.domain.initializer

import android.content.Context
import app.di3.AppModule
import app.di3.AppModule2
import modules.DataModules
import app.di2.DomainModules
import modules.UtilModules
import app.di4.NetworkModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import app.di.ViewModelModule
import presentation.profileModule
import androidx.startup.Initializer

class KoinInitializer : Initializer<KoinApplication> {
    /**
     * startKoin sets up the global Koin context, so this may run only once per process; a second
     * call throws because Koin is already started.
     */
    override fun create(context: Context): KoinApplication = startKoin { configureKoin(context, this) }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    fun configureKoin(context: Context, app: KoinApplication) {
        app.androidContext(context)
        app.androidFileProperties()
        // Modules are combined into one graph, so definitions may depend on each other across
        // modules regardless of the listed order.
        app.modules(
            NetworkModule.getModule(),
            AppModule.getModule(),
            AppModule2.getModule(),
            DomainModules.getKoinModule(),
            DataModules.getModule(),
            ViewModelModule.getViewModelModule(),
            profileModule,
            UtilModules.getModule(),
        )
    }
}
