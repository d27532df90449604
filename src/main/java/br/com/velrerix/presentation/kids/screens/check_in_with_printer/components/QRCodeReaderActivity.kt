package br.com.velrerix.presentation.kids.screens.check_in_with_printer.components

import com.journeyapps.barcodescanner.CaptureActivity

/**
 * The camera screen that reads the check-in station's QR code: the library's capture activity.
 */
class QRCodeReaderActivity : CaptureActivity()
