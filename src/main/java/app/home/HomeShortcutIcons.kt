/*
 * Maps a shortcut's action to the drawable resource used as its icon.
 */
package app.home

import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.domain.model.home.menu.MenuActionType

/**
 * Returns a drawable id for each listed MenuActionType and null for any other action, so callers
 * must handle a shortcut with no icon. PREACHES uses the navigation play drawable and PROFILE the
 * navigation profile drawable instead of menu drawables.
 */
fun HomeShortcut.getIconRes(): Int? {
    return when (action) {
        MenuActionType.AGENDA -> DrawableIds.ic_menu_diary
        MenuActionType.BIBLE -> DrawableIds.ic_menu_bible
        MenuActionType.KIDS -> DrawableIds.ic_menu_kids
        MenuActionType.JOURNEY -> DrawableIds.ic_menu_journey
        MenuActionType.PRAYER_REQUEST -> DrawableIds.ic_menu_prayer
        MenuActionType.DONATIONS -> DrawableIds.ic_menu_donation
        MenuActionType.PREACHES -> DrawableIds.ic_navigation_play
        MenuActionType.DOWNLOADS -> DrawableIds.ic_menu_downloads
        MenuActionType.CELLS -> DrawableIds.ic_menu_cells
        MenuActionType.MEMBERSHIP_CARDS -> DrawableIds.ic_menu_membership_card
        MenuActionType.EVENTS -> DrawableIds.ic_menu_events
        MenuActionType.PROFILE -> DrawableIds.ic_nav_profile
        MenuActionType.CONTACT -> DrawableIds.ic_menu_talk_to_us
        else -> null
    }
}
