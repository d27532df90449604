/*
 * Shows a QR code screen whose data, a QrCodeUI, is read from the current back stack entry's saved
 * state. Until that value arrives, the screen shows a Loading indicator under an app bar with a
 * blank title. Once it is present, the screen shows a scrolling body and a button pinned below it.
 * The body holds a header, the name, a QR bitmap and a description from the view model, and the
 * kid cards. QrCodeScreenContent owns the dialog's visibility flag. It passes that flag to
 * QrCodeDialogs, which picks its navigation targets from qrCodeUI.checkedIn.
 */
package br.com.velrerix.presentation.kids.screens.qr_code

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import ui.appbar.AppBar
import br.com.velrerix.R
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI
import buttons.DPSButton
import card.KidCard
import app.kids.destination.KidsDestination
import app.dialog.showConfirmDialog
import divider.KidsDivider
import header.titledHeader
import loading.Loading

@Composable
fun CheckInQrCodeMainScreen(viewModel: KidsQrCodeViewModel, navHostController: NavHostController) {
    // A null value means the data has not been read yet, and the Scaffold shows Loading instead of
    // the content.
    var qrCodeUI by remember { mutableStateOf<QrCodeUI?>(null) }

    // Keying on Unit runs this read once, when the screen first enters composition. If nothing is
    // stored under argumentKey, qrCodeUI stays null and Loading remains on screen.
    LaunchedEffect(Unit) {
        qrCodeUI = navHostController.currentBackStackEntry?.savedStateHandle
            ?.get<QrCodeUI>(KidsDestination.CheckInQrCode.argumentKey)
    }

    Scaffold(
        topBar = { AppBar(qrCodeUI?.screenTitle.orEmpty(), { navHostController.popBackStack() }) },
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The lambda parameter shadows the state variable, so the content receives a
                // non-null snapshot of it.
                qrCodeUI?.let { qrCodeUI ->
                    QrCodeScreenContent(viewModel, navHostController, qrCodeUI)
                } ?: run { Loading() }
            }
        },
    )
}

@Composable
fun QrCodeScreenContent(
    viewModel: KidsQrCodeViewModel,
    navHostController: NavHostController,
    qrCodeUI: QrCodeUI
) {
    // The flag is hoisted here so that the bottom button can set it to true and the dialog's
    // dismiss callback can set it to false.
    val (showDialog, setShowDialog) = remember { mutableStateOf(false) }

    QrCodeDialogs(
        showDialog = showDialog,
        setShowDialog = setShowDialog,
        navHostController = navHostController,
        qrCodeUI = qrCodeUI,
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives the scrolling column all the height the button does not use, which
        // keeps the button fixed at the bottom however long the kid list grows.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            titledHeader(
                modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
                icon = R.drawable.ic_checkin,
                iconSize = 24.dp,
                title = qrCodeUI.title,
                subtitle = qrCodeUI.subtitle,
            )
            Surface(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = qrCodeUI.name,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h6
                    )
                    // The bitmap is requested from the view model with qrCodeUI.code during
                    // composition, so the request is repeated on each recomposition of this block.
                    Image(
                        bitmap = viewModel.qrCodeBitmap(qrCodeUI.code),
                        contentDescription = null,
                    )
                    // Unlike the other texts, the description does not come from qrCodeUI; the
                    // view model builds it from the current Context.
                    val description =
                        viewModel.qrCodeDescription(LocalContext.current)
                    Text(
                        text = description,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h6
                    )
                    Column {
                        qrCodeUI.kids.forEachIndexed { index, kid ->
                            // A divider separates each kid card from the previous one
                            if (index != 0) KidsDivider()
                            KidCard(kid = kid)
                        }
                    }
                }
            }
        }
        // The button does not navigate itself; it only opens the confirm dialog.
        DPSButton(
            modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp),
            text = stringResource(R.string.kids_qrcode_validated),
            onClick = {
                setShowDialog(true)
            }
        )
    }
}

@Composable
fun QrCodeDialogs(
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    navHostController: NavHostController,
    qrCodeUI: QrCodeUI,
) {
    // showDialog controls whether the dialog is visible. Dismissing it resets the flag, but
    // neither navigation button resets it.
    showConfirmDialog(
        title = qrCodeUI.dialogTitle,
        subtitle = qrCodeUI.dialogMessage,
        extraContent = {},
        button = {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The forward action to check-out appears only when checkedIn is true; otherwise
                // the dialog offers just the back button.
                if (qrCodeUI.checkedIn) {
                    DPSButton(
                        text = stringResource(R.string.kids_check_in_successful_action_label),
                        onClick = {
                            KidsDestination.KidsCheckOut.navigate(navHostController)
                        },
                    )
                }
                // The back button always shows, and its target depends on the flag. For example,
                // checkedIn = true returns to the check-in screen, and false returns to the
                // check-out screen.
                DPSButton(
                    isSecondary = true,
                    text = stringResource(R.string.label_back),
                    onClick = {
                        if (qrCodeUI.checkedIn) {
                            KidsDestination.KidsCheckIn.backToScreen(
                                navHostController,
                            )
                        } else {
                            KidsDestination.KidsCheckOut.backToScreen(
                                navHostController,
                            )
                        }
                    }
                )
            }
        },
        onDismissRequest = { setShowDialog(false) },
        visible = showDialog,
    )
}
