/*
 * Looks up a menu item's action type in a fixed table and runs the matching action. Most types
 * open one activity through ActivityMenuAction, while privacy policy, account deletion and logout
 * each have their own action. The table is built once for each handler, and its entries are reused
 * for every tap.
 */
package menuaction

import android.content.Context
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.presentation.bible.BibleActivity
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import br.com.velrerix.presentation.journey.JourneyActivity
import br.com.velrerix.presentation.kids.KidsHomeActivity
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.news.list.NewsListActivity
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesActivity
import br.com.velrerix.presentation.membershipcard.MembershipCardListActivity
import br.com.velrerix.presentation.prayer.PrayerRequestActivity
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeActivity
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import menu.MenuItem2

/**
 * Runs the action of a menu entry of the home grid, the drawer or the "more" menu; an entry with no
 * action fails with IllegalArgumentException, which the screens show as a message.
 */
class MenuActionHandler {
    /**
     * Each type maps to a single shared action instance. Any MenuActionType missing from this
     * table reaches the exception in execute instead of doing nothing.
     */
    private val menuActions = hashMapOf<MenuActionType, MenuAction>(
        MenuActionType.DOWNLOADS to ActivityMenuAction(DownloadHomeActivity::class.java),
        MenuActionType.PRIVACY_POLICY to PrivacyPolicyMenuAction(),
        MenuActionType.DELETE_ACCOUNT to DeleteAccountMenuAction(),
        MenuActionType.LOGOUT to LogoutMenuAction(),
        MenuActionType.PRAYER_REQUEST to ActivityMenuAction(PrayerRequestActivity::class.java),
        MenuActionType.JOURNEY to ActivityMenuAction(JourneyActivity::class.java),
        MenuActionType.KIDS to ActivityMenuAction(KidsHomeActivity::class.java),
        MenuActionType.LIVE to ActivityMenuAction(LiveHomeActivity::class.java),
        MenuActionType.NEWS to ActivityMenuAction(NewsListActivity::class.java),
        MenuActionType.EVENTS to ActivityMenuAction(EventHomeActivity::class.java),
        MenuActionType.AGENDA to ActivityMenuAction(EventCalendarActivity::class.java),
        MenuActionType.DONATIONS to ActivityMenuAction(DonationsActivity::class.java),
        MenuActionType.CELLS to ActivityMenuAction(DashboardCellActivity::class.java),
        MenuActionType.CONTACT to ActivityMenuAction(InstitutionalPagesActivity::class.java),
        MenuActionType.MEMBERSHIP_CARDS to ActivityMenuAction(MembershipCardListActivity::class.java),
        MenuActionType.PREACHES to ActivityMenuAction(PreachHomeActivity::class.java),
        MenuActionType.BIBLE to ActivityMenuAction(BibleActivity::class.java),
        MenuActionType.PROFILE to ActivityMenuAction(ProfileHomeActivity::class.java),
    )

    fun execute(menuItem: MenuItem2, context: Context) {
        // For example, LOGOUT finds LogoutMenuAction, while a type with no entry throws before any
        // action runs.
        val action = menuActions[menuItem.actionType]
            ?: throw IllegalArgumentException("MenuAction [${menuItem.actionType}] not implemented yet.")

        // The list passed is always empty; only the item's args reach the action, and
        // PrivacyPolicyMenuAction reads them as its URL.
        action.execute(context, emptyList(), menuItem.args)
    }
}
