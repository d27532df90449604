/*
 * Looks up the action key of a settings menu entry in a fixed table of three MenuAction instances
 * and runs the match with the entry's args. An unknown key throws IllegalArgumentException.
 */
package br.com.velrerix.presentation.settings.home

import android.content.Context
import br.com.velrerix.presentation.settings.about_app.AboutTheAppActivity
import br.com.velrerix.presentation.settings.change_email.ChangeEmailActivity
import menuaction.ActivityMenuAction
import menuaction.MenuAction
import menuaction.PrivacyPolicyMenuAction
import settings.SettingsMenuEntity

internal class MenuActionDispatcher {
    private val menuActions = hashMapOf<String, MenuAction>(
        "change_email" to ActivityMenuAction(ChangeEmailActivity::class.java),
        "privacy_policy" to PrivacyPolicyMenuAction(),
        "about_the_app" to ActivityMenuAction(AboutTheAppActivity::class.java)
    )

    fun dispatch(menuItem: SettingsMenuEntity, context: Context) {
        val action = menuActions[menuItem.action]
            ?: throw IllegalArgumentException("MenuAction [${menuItem.action}] not implemented yet.")

        // The second argument is always an empty list, so only the entry's args differ from one
        // item to the next.
        action.execute(context, emptyList(), menuItem.args)
    }
}
