/*
 * Loads app.di3's modules with the data and util modules and builds every definition they declare.
 * It then calls the bound repositories and services and checks the home, donation, launched
 * feature and contact values they return.
 */
package app.di3

import app.contactus.repository.ChurchRepository
import app.contactus.repository.ContactRepository
import app.contactus.repository.MemberRepository
import app.di4.StandInBackendRule
import app.home.Home
import app.home.HomeShortcut
import app.usecase2.FetchUseCase
import br.com.velrerix.domain.model.contact_support.ContactUs
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.domain.model.live.LiveType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import app.subgroup.mapper.SubgroupMapper
import app.subgroup.model.Subgroup
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.repository.SubgroupRepositoryImpl
import kotlinx.coroutines.runBlocking
import modules.DataModules
import modules.UtilModules
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

    /**
     * Every distinct definition is resolved by its primary type and qualifier, so a failure in any
     * constructor fails the test before the remote checks run.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolvesAndTheServicesStillReachTheBackend() = runBlocking {
        val modules = listOf(module, module2, DataModules.getModule(), UtilModules.getModule())
        loadKoinModules(modules)
        val koin = GlobalContext.get()
        modules.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct().forEach {
            koin.get<Any>(it.primaryType, it.qualifier)
        }

        // The graph must hand out the very SessionManager singleton, not a second instance.
        assertSame(SessionManager.getInstance(), koin.get<SessionManager>())
        // AppModule2 binds the API client again: the services built on it still call the backend.
        val church = SubgroupRepositoryImpl(koin.get(), SubgroupMapper()).getSubgroupByCode("EXAMPLE") as Result.Success<*>
        // The Success cast above throws if the lookup failed, so reaching this line means the
        // subgroup came back, and its name is then compared.
        assertEquals("Example Church", (church.data as Subgroup).name)
    }

    @Test
    fun theRepositoriesAppModuleBindsAnswerFromTheBackend() = runBlocking {
        loadKoinModules(listOf(module, module2, DataModules.getModule(), UtilModules.getModule()))
        // This session value is written before any repository below is resolved or called.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        val koin = GlobalContext.get()

        // Home: the pro section with its parts and the latest preaches, the starter one, the shortcuts.
        val home = koin.get<ChurchRepository>()
        // Each call returns a flow. first() collects the first emitted value and then cancels, and
        // the cast to Home fails the test if another type is emitted.
        val pro = (home.getProHome(3) as Flow<*>).first() as Home
        assertEquals(listOf("Welcome"), pro.banners.map { it.name })
        assertEquals(LiveType.YOUTUBE, pro.lives.single().type)
        assertEquals(2, pro.notification.unreadCount)
        assertEquals("Faith that moves", pro.highlightedPreach?.title)
        assertNull(((home.getStarterHome() as Flow<*>).first() as Home).highlightedPreach)
        // filterIsInstance skips anything that is not a HomeShortcut, and single() demands exactly
        // one shortcut.
        assertEquals(MenuActionType.AGENDA, ((home.getHomeShortcuts() as Flow<*>).first() as List<*>).filterIsInstance<HomeShortcut>().single().action)

        // Donation: the church's types, through the use case the donation options screen calls.
        @Suppress("UNCHECKED_CAST")
        val types = (FetchUseCase(koin.get()).invoke() as Result.Success<List<DonationType>>).data
        // The use case is built directly around a dependency taken from the graph. The cast fails
        // unless the result is a Success.
        assertEquals(listOf("Tithe", "Mission campaign"), types.map { it.name })
        // types[1] is the second type, so this checks the mission campaign's installment count.
        assertEquals(3, types[1].paymentOptions.installments)

        // Launched features, and a contact request the backend records.
        assertEquals(1, (koin.get<MemberRepository>().getLaunchedFeatures("kids").first() as List<*>).size)
        assertNotNull(koin.get<ContactRepository>().sendContactRequest(ContactUs()).first())
    }
}
