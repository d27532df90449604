/*
 * Checks that a Uri is usable and encodes the image it points to as a base64 JPEG data URI inside
 * PhotoData.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import java.io.ByteArrayOutputStream
import photo.PhotoData

/**
 * Null, Uri.EMPTY and a Uri whose text is "null" all count as invalid.
 */
fun isValidUri(uri: Uri?): Boolean =
    uri != null &&
        uri != Uri.EMPTY &&
        uri.toString() != "null"

fun encodeImageToPhoto(
    uri: Uri?,
    context: Context,
): PhotoData? {
    try {
        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b: ByteArray = baos.toByteArray()

        return PhotoData(
            fileName = "photo",
            contentType = "image/png",
            content = "data:image/jpeg;base64," + android.util.Base64.encodeToString(b, Base64.DEFAULT),
        )
    } catch (e: Exception) {
        // Any failure while loading or compressing the bitmap yields null instead of propagating.
        return null
    }
}
