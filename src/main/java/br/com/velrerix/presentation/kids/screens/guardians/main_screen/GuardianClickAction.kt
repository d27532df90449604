/*
 * Builds the click handler for one guardian row: it navigates to the guardian form for that
 * guardian's id, then hands the form the kid from the screen's state.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.navigation.NavHostController

import br.com.velrerix.domain.model.kids.Guardian
import app.kids.destination.KidsDestination
import uimodel.GuardianUI

object GuardianClickAction {
    operator fun invoke(navController: NavHostController, guardianUI: GuardianUI, guardian: Guardian): () -> Unit = {
        navController.navigate(
            KidsDestination.KidsGuardiansForm.createPath(
                guardian.id,
            )
        )
        navController.currentBackStackEntry?.savedStateHandle?.set(
            KidsDestination.KidsGuardiansForm.argumentKey,
            guardianUI.kid
        )
    }
}
