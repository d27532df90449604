/*
 * Each handler copies its result into a new cache file, then sets uri and passes the file's
 * absolute path to the listener. onCancelled and onCameraClosed clear uri. A result that carries
 * no image returns quietly, with no listener call.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/**
 * Turns the gallery's or the camera's answer into a file in the app's cache and hands its path to
 * the listener; uri is the picked image. No cropper is served here, so a crop answer (request 69)
 * is taken as a picked image when it carries one.
 */
class ImagePickerManagement(
    private val activity: Activity,
    private val cropEnabled: Boolean,
    private val cameraEnabled: Boolean,
    private val listener: ImageSelectionListener,
) {
    var uri: Uri? = null
        private set

    fun handleGalleryResult(data: Intent?) {
        val picked = data?.data ?: return
        val file = newFile()
        // The cache file is written only once the picked stream opens; a null stream stops before
        // select.
        activity.contentResolver.openInputStream(picked)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        select(file)
    }

    fun handleCameraResult(data: Intent?) {
        @Suppress("DEPRECATION")
        val photo = data?.extras?.get("data") as? Bitmap ?: return
        val file = newFile()
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        select(file)
    }

    fun handleCropResult(resultCode: Int, data: Intent?) {
        // Any other result code leaves the previous uri unchanged.
        if (resultCode == Activity.RESULT_OK) handleGalleryResult(data)
    }

    fun onCancelled() {
        uri = null
    }

    fun onCameraClosed() {
        uri = null
    }

    private fun newFile() = File(activity.cacheDir, "profile_photo_${System.currentTimeMillis()}.jpg")

    private fun select(file: File) {
        // uri is set before the listener runs, so the listener can already read it.
        uri = Uri.fromFile(file)
        listener.onImageSelected(file.absolutePath)
    }
}
