/*
 * Holds no state. qrCodeBitmap encodes a string into a QR image through ZXing's BarcodeEncoder.
 * qrCodeDescription formats the date at the moment of the call, in the long style of the
 * configuration's first locale.
 */
package br.com.velrerix.presentation.kids.screens.qr_code

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.text.DateFormat
import java.util.Date

/**
 * Draws the QR code of a check-in or check-out, for the classroom's reader.
 */
class KidsQrCodeViewModel : ViewModel() {

    /** The code as a square QR image; an empty code draws a blank square. */
    fun qrCodeBitmap(code: String): ImageBitmap =
        if (code.isEmpty()) ImageBitmap(QR_CODE_SIZE, QR_CODE_SIZE)
        else BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE).asImageBitmap()

    /** The day the code is for, in the app's language. */
    fun qrCodeDescription(context: Context): String =
        DateFormat.getDateInstance(DateFormat.LONG, context.resources.configuration.locales[0]).format(Date())

    companion object {
        // Width and height in pixels, used for the blank square too, so the image has the same
        // size with or without a code.
        const val QR_CODE_SIZE = 512
    }
}
