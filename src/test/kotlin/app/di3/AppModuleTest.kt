package app.di3

import app.di4.StandInBackendRule
import app.subgroup.mapper.SubgroupMapper
import app.subgroup.model.Subgroup
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.repository.SubgroupRepositoryImpl
import kotlinx.coroutines.runBlocking
import modules.DataModules
import modules.UtilModules
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class AppModuleTest {
    @get:Rule
    val backend = StandInBackendRule()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolvesAndTheServicesStillReachTheBackend() = runBlocking {
        val modules = listOf(module2, DataModules.getModule(), UtilModules.getModule())
        loadKoinModules(modules)
        val koin = GlobalContext.get()
        modules.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct().forEach {
            koin.get<Any>(it.primaryType, it.qualifier)
        }

        assertSame(SessionManager.getInstance(), koin.get<SessionManager>())
        // AppModule2 binds the API client again: the services built on it still call the backend.
        val church = SubgroupRepositoryImpl(koin.get(), SubgroupMapper()).requestPasswordReset("EXAMPLE") as Result.Success<*>
        assertEquals("Example Church", (church.data as Subgroup).name)
    }
}
