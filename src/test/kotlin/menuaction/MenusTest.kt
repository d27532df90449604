/*
 * Robolectric tests of the menus that MenuRepositoryImpl builds from the app's resources, and of
 * MenuActionHandler, which opens the screen for a menu entry. The repository is built from real
 * mappers, and one MenuItemMapper is shared by the whole-menu mapper and the repository. Each
 * launch check runs the handler against a plain Activity and reads what it started through the
 * Robolectric shadow. The drawer depends on the signed-in user, so the session is set with
 * saveUser before the repository is asked.
 */
package menuaction

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.mapping.ListMapperImpl
import app.mapping.NullableListMapperImpl
import app.mapping.menu.MenuIconMapper
import app.mapping.menu.MenuItemMapper
import app.mapping.menu.MenuMapper
import br.com.velrerix.R
import br.com.velrerix.data.repository.MenuRepositoryImpl
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.domain.usecase.home.menu.GetMenuHomeUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.bible.BibleActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeActivity
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourceProvider
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class MenusTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val itemMapper = MenuItemMapper(NullableListMapperImpl(MenuIconMapper()), app)
    private val repository = MenuRepositoryImpl(ResourceProvider(app.resources), MenuMapper(ListMapperImpl(itemMapper)), itemMapper)

    @Test
    fun homeMenuComesFromTheAssetAndEachEntryOpensItsScreen(): Unit = runBlocking {
        // The use case's flow must emit exactly one menu for single() to return.
        val menu = GetMenuHomeUseCase(repository)().single()
        assertEquals(Menu.Type.GRID, menu.type)
        val downloads = menu.items.first { it.actionType == MenuActionType.DOWNLOADS }
        assertEquals("Downloads", downloads.title)
        assertEquals(R.drawable.ic_menu_downloads, downloads.icon)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MenuActionHandler().execute(downloads, activity)
        // nextStartedActivity is null when nothing was started, so the !! turns a missing launch
        // into a failure here.
        assertEquals(DownloadHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

    }

    @Test
    fun everyEntryOfTheHomeMoreProfileAndDrawerMenusHasAnAction() {
        // Saving no user makes every menu the guest's version.
        SessionManager.init(app)
        SessionManager.getInstance().saveUser(null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the drawer's sign-in entry is the drawer's own (HomeStarterActivity opens the profile or the login)
        val entries = listOf(repository.getProfileMenu(), repository.getMoreMenu(), repository.getMainMenu(), repository.getBottomMenu())
            .flatMap { it.items }.filter { it.actionType != MenuActionType.PROFILE }
        // nextStartedActivity removes the intent it returns, so each entry reads only what its own
        // execute() started, or null when it started nothing. With associate, an action type found
        // in several menus keeps the result of its last entry.
        val opened = entries.associate { item ->
            MenuActionHandler().execute(item, activity)
            item.actionType to shadowOf(activity).nextStartedActivity?.component?.className
        }
        assertEquals(PreachHomeActivity::class.java.name, opened[MenuActionType.PREACHES])
        assertEquals(EventCalendarActivity::class.java.name, opened[MenuActionType.AGENDA])
        assertEquals(BibleActivity::class.java.name, opened[MenuActionType.BIBLE])
        // the privacy policy opens the address its entry gives in the browser, no screen of the app
        assertEquals(listOf(MenuActionType.PRIVACY_POLICY), opened.filterValues { it == null }.keys.toList())
    }

    @Test
    fun drawerOffersSignInToGuestsAndProfileAccountAndSignOutToMembers() {
        SessionManager.init(app)
        SessionManager.getInstance().saveUser(null)
        val guest = repository.getBottomMenu().items.map { it.actionType }
        assertEquals(MenuActionType.PROFILE, guest.first())
        assertEquals(MenuActionType.CONTACT, guest.last())

        // getBottomMenu reads the session on each call, so the same repository now returns the
        // member's version.
        SessionManager.getInstance().saveUser(BasicUserPerson(id = 1))
        val member = repository.getBottomMenu().items.map { it.actionType }
        // The member drawer is the guest drawer plus exactly two entries, and those two come last.
        assertEquals(guest.size + 2, member.size)
        assertEquals(listOf(MenuActionType.DELETE_ACCOUNT, MenuActionType.LOGOUT), member.takeLast(2))
    }
}
