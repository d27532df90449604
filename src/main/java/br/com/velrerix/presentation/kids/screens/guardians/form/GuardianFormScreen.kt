/*
 * Wraps the guardian form in the app theme and a scaffold whose top bar holds the title and back
 * action, and passes the scaffold's inner padding to the content.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import theme.AppTheme

@Composable
fun GuardianFormScreen(
    viewModel: KidsGuardiansFormViewModel,
    navHostController: NavController,
    guardianId: Int?,
) {
    AppTheme {
        Scaffold(topBar = {
            TopBarActionButton(viewModel, navHostController)
        }, content = {
            GuardianFormContent(viewModel, navHostController, guardianId, it)
        })
    }
}
