/*
 * Renders one guardian as a clickable card that opens the guardian form through
 * GuardianClickAction, and passes the unlink control to the card as its content lambda.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.navigation.NavHostController

import br.com.velrerix.domain.model.kids.Guardian
import kids.guardian.GuardianCard
import uimodel.GuardianUI

@Composable
fun GuardianItemContent(
    guardian: Guardian,
    guardianUI: GuardianUI,
    viewModel: KidsGuardiansViewModel,
    navController: NavHostController
) {
    GuardianCard(
        modifier = Modifier
            .clip(MaterialTheme.shapes.medium)
            .clickable(
                onClick = GuardianClickAction(navController, guardianUI, guardian)
            ),
        guardian = guardian
    ) {
        GuardianUnlinkDialog(viewModel, guardian)
    }
}
