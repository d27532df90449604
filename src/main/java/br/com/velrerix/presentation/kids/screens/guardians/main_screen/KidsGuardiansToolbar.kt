/*
 * Shows the guardians screen app bar with its title. Its back action calls navigateUp on the nav
 * controller to leave this screen.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import ui.appbar.AppBar
import br.com.velrerix.R.string as StringIds

@Composable
fun KidsGuardiansToolbar(navController: NavHostController) {
    AppBar(
        title = stringResource(id = StringIds.kids_guardians_toolbar_title),
        onBackPressed = { navController.navigateUp() }
    )
}
