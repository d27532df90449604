/*
 * Builds a Koin module holding one settings repository, bound as CityRepository, and three account
 * use cases resolved from the graph. The remote data source's argument comes from get(), so
 * another loaded module has to supply it. androidApplication() fails unless startKoin was given
 * androidContext.
 */
package br.com.velrerix.presentation.settings

import app.account.usecase.DeleteAccountUseCase
import app.account.usecase.GetAllItemsUseCase
import app.account.usecase.GetByIdUseCase
import app.contactus.repository.CityRepository
import app.mapping.NullableListMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.mapping.settings.Events
import app.mapping.settings.Exporter
import app.mapping.settings.SettingsMenuItemMapper
import br.com.velrerix.data.data_sources.settings.SettingsLocalDataSourceImpl
import br.com.velrerix.data.data_sources.settings.SettingsMenuRemoteDataSourceImpl
import br.com.velrerix.data.repository.SettingsRepositoryImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/** The settings chain as app.di3's createSettingsRepository and app.di2's domainUseCaseModule build it. */
val settingsTestModule = module {
    single<CityRepository> {
        SettingsRepositoryImpl(
            SettingsLocalDataSourceImpl(), SettingsMenuRemoteDataSourceImpl(get()),
            NullableListMapperImpl(SettingsMenuItemMapper(androidApplication())), Events(),
            PagedListMapper(Encoder(), NullableListMapperImpl(Exporter()))
        )
    }
    // single means each use case is built once per Koin start and shared by every lookup.
    single { DeleteAccountUseCase(get()) }
    single { GetByIdUseCase(get()) }
    single { GetAllItemsUseCase(get(), get()) }
}
