/*
 * Lays out the guardian list for one kid: a bold title naming the kid, then a lazy list with one
 * card per guardian held by the view model. GuardiansColumn supplies the title and hosts the list.
 * addGuardianItems reads viewModel.guardians and hands each row to GuardianItemContent, which
 * receives the same view model and nav controller.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import br.com.velrerix.R.string as StringIds
import uimodel.GuardianUI

@Composable
fun GuardiansColumn(
    guardianUI: GuardianUI,
    viewModel: KidsGuardiansViewModel,
    navController: NavHostController
) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // If the kid is null, or its nickname is empty and its fullName is null, an empty string
        // is the format argument. For example, nickname "" with a full name present gives the full
        // name.
        Text(
            text = stringResource(
                id = StringIds.guardians_list_title,
                // Nickname when present, otherwise the full name
                (if (!guardianUI.kid?.nickname.isNullOrEmpty()) guardianUI.kid?.nickname else guardianUI.kid?.fullName)
                    ?: ""
            ),
            color = MaterialTheme.colors.onSurface,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        LazyColumn(content = {
            addGuardianItems(viewModel, navController, guardianUI)
        })
    }
}

/**
 * Rows are built by position from the list read here, so the row count is the list's size when the
 * lazy content is built.
 */
fun LazyListScope.addGuardianItems(
    viewModel: KidsGuardiansViewModel,
    navController: NavHostController,
    guardianUI: GuardianUI
) {
    val guardians = viewModel.guardians

    // No key is given, so each row's remembered state, such as the unlink dialog flag, is tied to
    // its index rather than to the guardian.
    items(guardians.size) { i ->
        val guardian = guardians[i]

        GuardianItemContent(guardian, guardianUI, viewModel, navController)
    }
}
