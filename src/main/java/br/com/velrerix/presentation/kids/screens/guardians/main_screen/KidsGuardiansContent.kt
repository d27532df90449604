/*
 * Drives the guardians screen body. On first composition it gives the view model the kid stored on
 * this back stack entry, then it renders the guardian list and reacts to the view model's
 * processing state. Processing shows the loading dialog, Error hides it, and Processed returns to
 * the kids home screen. The add button appears only when the current guardian is the main one, and
 * it opens the form with no id, passing the kid through the saved state handle.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.Kid
import buttons.FilledButton
import app.kids.destination.KidsDestination
import app.dialog.showLoadingDialog
import app.ui.ProcessingState

@Composable
fun KidsGuardiansContent(
    innerPadding: PaddingValues,
    navController: NavHostController,
    viewModel: KidsGuardiansViewModel
) {
    // Keyed on a constant, so setKid runs once when this enters composition, not on each
    // recomposition. The kid is null if nothing was stored under the key.
    LaunchedEffect(true) {
        viewModel.setKid(
            kid = navController.currentBackStackEntry?.savedStateHandle?.get<Kid>(
                KidsDestination.KidsGuardians.argumentKey
            )
        )
    }

    val guardianUI = viewModel.guardianUI.value
    // Idle is only the value used until the flow first emits.
    val processingState by viewModel.processingState.collectAsState(initial = ProcessingState.Idle())

    val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }

    // These branches run during composition, so each recomposition repeats them while the state
    // holds. Setting an unchanged boolean again triggers no new recomposition.
    when (processingState) {
        is ProcessingState.Processing -> setShowLoadingDialog(true)
        is ProcessingState.Processed -> KidsDestination.KidsHome.backToScreen(navController)
        is ProcessingState.Error -> setShowLoadingDialog(false)
        else -> {}
    }

    // Dismissing hides the dialog only locally. The processing state is untouched, so a later
    // recomposition while Processing shows it again.
    showLoadingDialog(
        visible = showLoadingDialog,
        text = stringResource(id = StringIds.creating_guardian_dialog_text),
        onDismissRequest = { setShowLoadingDialog(false) },
    )

    Box(
        modifier = Modifier.padding(innerPadding)
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Surface {
                GuardiansColumn(guardianUI, viewModel, navController)
            }

            // A null current guardian, or one that is not main, hides the add button.
            if (viewModel.currentGuardian?.isMain == true) {
                FilledButton(
                    text = stringResource(id = StringIds.guardian_section_add_guardian_button),
                    onClick = {
                        navController.navigate(KidsDestination.KidsGuardiansForm.createPath(null))
                        navController.currentBackStackEntry?.savedStateHandle?.set(KidsDestination.KidsGuardiansForm.argumentKey, guardianUI.kid)
                    },
                    color = MaterialTheme.colors.primary
                )
            }
        }
    }
}
