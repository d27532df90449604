/*
 * Hosts the guardians screen inside the app theme and a scaffold whose top bar is the guardians
 * toolbar, and defines the unlink control for each card. GuardianUnlinkDialog renders nothing
 * unless the view model allows unlinking that guardian. Otherwise a delete icon opens a confirm
 * dialog whose positive action calls unlink with the guardian's id.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.Guardian
import app.dialog.showConfirmDialog
import theme.AppTheme

@Composable
fun KidsGuardiansScreen(viewModel: KidsGuardiansViewModel, navHostController: NavHostController) {
    AppTheme {
        Scaffold(
            topBar = { KidsGuardiansToolbar(navHostController) }
        ) { padding ->
            KidsGuardiansContent(padding, navHostController, viewModel)
        }
    }
}

@Composable
fun GuardianUnlinkDialog(viewModel: KidsGuardiansViewModel, guardian: Guardian) {
    if (viewModel.canUnlink(guardian)) {
        // remember sits inside the if, so the flag exists only while canUnlink is true. If that
        // turns false, the flag is dropped and starts again as false.
        val (showDialog, setShowDialog) = remember { mutableStateOf(false) }

        showConfirmDialog(
            text = stringResource(id = StringIds.guardian_section_dialog_text),
            cancelButtonText = stringResource(id = StringIds.label_back),
            confirmButtonText = stringResource(id = StringIds.label_unlink),
            onPositiveClick = { viewModel.unlink(guardian.id) },
            onNegativeClick = {},
            showDialog = showDialog,
            setShowDialog = setShowDialog,
        )

        IconButton(onClick = { setShowDialog(true) }) {
            // With a null content description, accessibility services get no label for this
            // button.
            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
        }
    }
}
