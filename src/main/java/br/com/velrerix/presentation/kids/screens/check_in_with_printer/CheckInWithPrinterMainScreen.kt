/*
 * Runs a printer check-in flow. It reads a PrinterUI handed over through the navigation back
 * stack's saved state, lists the kids' cards with a scan button, and sends each scanned QR code
 * with the kid-to-classroom map to the view model. The view model's create-check-in state is
 * collected and mapped to loading, error and success dialogs. When the check-in is new, the screen
 * navigates to the QR code screen instead. The reader composable gets camera permission first and
 * then launches the scan activity once per appearance.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import ui.appbar.AppBar
import br.com.velrerix.R
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.components.QRCodeReaderActivity
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI
import buttons.DPSButton
import app.classroom2.ClassroomTagItem
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import app.kids.destination.KidsDestination
import app.dialog.showAlertDialog
import app.dialog.showConfirmDialog
import app.dialog.showLoadingDialog
import formatter.DateFormatter
import loading.Loading
import app.ui.ProcessingState

@Composable
fun CheckInWithPrinterMainScreen(
    navHostController: NavHostController,
    viewModel: CheckInWithPrinterViewModel
) {
    // Starts as null and is filled by the effect below; while it is null the screen shows only
    // Loading instead of the printer content.
    val printerUI: MutableState<PrinterUI?> = remember { mutableStateOf(null) }

    // Runs once when this screen enters composition and reads the current back stack entry's
    // savedStateHandle under the destination's argument key. The previous screen must have stored
    // the PrinterUI there, or the value stays null and Loading remains.
    LaunchedEffect(Unit) {
        printerUI.value =
            navHostController.currentBackStackEntry?.savedStateHandle?.get<PrinterUI>(KidsDestination.CheckInWithPrinter.argumentKey)
    }

    Scaffold(topBar = { AppBar(title = stringResource(R.string.check_in_label), onBackPressed = { navHostController.popBackStack() }) }) { paddingValues ->
        var showErrorDialog by remember { mutableStateOf(false) }
        var showSuccessDialog by remember { mutableStateOf(false) }
        var showLoadingDialog by remember { mutableStateOf(false) }
        // Each new emission recomposes this scope and restarts the LaunchedEffect keyed on it
        // further down.
        val checkInResponse = viewModel.createCheckInStateFlow.collectAsState().value
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The flag bound here is set only by the Error branch below and cleared in
            // onDismissRequest.
            showAlertDialog(
                title = stringResource(R.string.kids_check_in_error_title),
                message = stringResource(R.string.kids_check_in_error_text),
                content = { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
                dismissible = showErrorDialog,
                onDismissRequest = { showErrorDialog = false },
                dismissButtonText = stringResource(R.string.label_try_again)
            )
            // Becomes visible only when a Processed response reports the kid as already checked
            // in. Its button returns to the KidsCheckIn screen rather than just closing the
            // dialog.
            showConfirmDialog(
                title = stringResource(R.string.kids_check_in_success_title),
                subtitle = stringResource(R.string.kids_check_in_success_text),
                extraContent = { Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null) },
                button = {
                    DPSButton(
                        text = stringResource(R.string.label_back),
                        onClick = { KidsDestination.KidsCheckIn.backToScreen(navHostController) }
                    )
                },
                onDismissRequest = { showSuccessDialog = false },
                visible = showSuccessDialog
            )
            showLoadingDialog(
                visible = showLoadingDialog,
                text = stringResource(R.string.kids_check_in_validating_text)
            )
            val context = LocalContext.current
            // Keyed on the response, so each new state value runs this block once. States other
            // than Processed, Error and Processing leave the dialog flags as they are.
            LaunchedEffect(checkInResponse) {
                when (val response = checkInResponse) {
                    is ProcessingState.Processed -> {
                        showLoadingDialog = false
                        val result = response.data
                        // A null alreadyCheckedIn counts as not checked in, so both null and false
                        // lead to the QR code screen.
                        if (result.alreadyCheckedIn != true) {
                            val qrCodeCards: List<KidCardUI> = printerUI.value?.cardsUI ?: emptyList()
                            // A missing code becomes an empty string in the QrCodeUI.
                            val code: String = result.code ?: ""
                            val qrCodeUI = QrCodeUI(
                                code,
                                qrCodeCards,
                                context.getString(R.string.kids_check_in_qrcode_title),
                                context.getString(R.string.kids_check_in_qrcode_subtitle),
                                context.getString(R.string.kids_qr_code_check_in_label),
                                context.getString(R.string.kids_check_in_success_title),
                                context.getString(R.string.kids_check_in_success_text),
                                context.getString(R.string.check_in_label)
                            )
                            // Passes the assembled QrCodeUI to the next destination, which builds
                            // it from the printer cards and localized strings.
                            KidsDestination.CheckInQrCode.setResultAndNavigate(navHostController, qrCodeUI)
                            // Clears the view model's create-check-in state once the result has
                            // been used for navigation. The already-checked-in branch does not
                            // reset it.
                            viewModel.resetCreateCheckInState()
                        } else {
                            showSuccessDialog = true
                        }
                    }
                    is ProcessingState.Error -> {
                        showLoadingDialog = false
                        showErrorDialog = true
                    }
                    is ProcessingState.Processing -> {
                        showLoadingDialog = true
                    }
                    else -> {}
                }
            }
            if (printerUI.value != null) {
                var showReader: Boolean by remember { mutableStateOf(false) }
                // Incremented on every button press and used as the key below. Each press
                // therefore builds a fresh QRCodeReader whose remembered launchers and one-shot
                // effects run again, even if an earlier reader is still shown.
                var readerAttempt: Int by remember { mutableStateOf(0) }
                PrinterMainScreen(goToReader = {
                    readerAttempt++
                    showReader = true
                }, printerUI = printerUI.value)
                if (showReader) {
                    key(readerAttempt) {
                        // Hiding the reader first removes it from composition before the check-in
                        // starts. The kid map falls back to empty if printerUI is null.
                        QRCodeReader(onQrCodeScanned = { code: String ->
                            showReader = false
                            val kidMap = printerUI.value?.kidAndClassroomResourceUri ?: emptyMap()
                            viewModel.createCheckIn(code, kidMap)
                        })
                    }
                }
            } else {
                Loading()
            }
        }
    }
}

/**
 * Shows a heading and one ClassroomTagItem per kid card, with the scan button below. A null
 * printerUI leaves only the heading and the button.
 */
@Composable
fun PrinterMainScreen(goToReader: () -> (Unit), printerUI: PrinterUI?) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the list the remaining height, so the button keeps its place at the
        // bottom. Each card's classroom tag joins the classroom name with its formatted start
        // hour, and a null start hour is formatted from an empty string.
        LazyColumn(modifier = Modifier.weight(1f), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), content = {
            item {
                Text(text = stringResource(id = R.string.read_qrcode_label))
            }
            items(printerUI?.cardsUI ?: emptyList()) { kidCardUI: KidCardUI ->
                ClassroomTagItem(
                    logoUri = kidCardUI.kidPhoto,
                    organizationTag = kidCardUI.kidName,
                    classroomTag = stringResource(
                        R.string.kids_check_out_card_classroom_tag, "${kidCardUI.classroomName} | ${DateFormatter.format(kidCardUI.classroomStartHour ?: "")}"
                    )
                )
            }
        })
        DPSButton(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(id = R.string.read_qrcode_label),
            onClick = goToReader
        )
    }
}

/**
 * Takes the current camera permission state, asks for it if missing, and launches the scan
 * activity once it is held. A decoded code is passed to onQrCodeScanned.
 */
@Composable
fun QRCodeReader(onQrCodeScanned: (String) -> Unit) {
    // show qr code reading screen
    val context: Context = LocalContext.current

    // Checked when this reader is first composed. Because the caller keys it on readerAttempt,
    // every press checks again.
    val hasCameraPermission: MutableState<Boolean> = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED)
    }


    // Launcher to request the camera permission & handle result
    val permissionLauncher: ActivityResultLauncher<String> = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        hasCameraPermission.value = isGranted
    }

    // Requests the permission only when it is missing. The launcher callback updates
    // hasCameraPermission, which recomposes into the scanning branch. A denial shows nothing until
    // the next button press.
    LaunchedEffect(Unit) {
        if (!hasCameraPermission.value) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    if (hasCameraPermission.value) {
        // Registered only while permission is held, so the scan can never start without the camera
        // permission.
        val qrcodeLauncher = rememberLauncherForActivityResult(contract = ScanContract()) { result: ScanIntentResult ->
            if (result.contents != null) {
                val code = result.contents
                onQrCodeScanned(code)
            }
        }
        // Launched once while the camera permission is held; the caller sets showReader to false
        // and removes this composable when a code comes back.
        LaunchedEffect(Unit) {
            val options = ScanOptions()
            // Only QR codes are decoded. The scan runs in the app's QRCodeReaderActivity with a
            // localized prompt, locked orientation, no beep and no saved barcode image.
            options.setDesiredBarcodeFormats("QR_CODE")
            options.setPrompt(context.getString(R.string.scan_qrcode_label))
            options.setBeepEnabled(false)
            options.setOrientationLocked(true)
            options.setBarcodeImageEnabled(false)
            options.setCaptureActivity(QRCodeReaderActivity::class.java)
            options.setCameraId(0)
            qrcodeLauncher.launch(options)
        }
    }
}
