/*
 * Top app bar for the guardian form. The title is the edit label when viewModel.isEditing is true
 * and the create label otherwise, and a back press pops the navigation back stack, returning to
 * whatever screen opened the form.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import br.com.velrerix.R

import ui.appbar.AppBar

@Composable
internal fun TopBarActionButton(
    viewModel: KidsGuardiansFormViewModel,
    navController: NavController
) {
    val text = if (viewModel.isEditing) {
        stringResource(id = R.string.guardian_section_edit_guardian_button)
    } else stringResource(id = R.string.guardian_section_create_guardian_button)
    AppBar(
        title = text, onBackPressed = {
            navigateBack(navController)
        }
    )
}

private fun navigateBack(navController: NavController) {
    navController.popBackStack()
}
