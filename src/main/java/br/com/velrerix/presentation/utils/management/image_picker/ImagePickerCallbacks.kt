/*
 * The sheet calls onPickerDismissed after starting the gallery or camera, and onPickerCancelled on
 * cancel.
 */
package br.com.velrerix.presentation.utils.management.image_picker

/**
 * What the screen hosting the photo picker hears from its sheet.
 */
interface ImagePickerCallbacks {
    fun onPickerDismissed()

    fun onPickerCancelled()

    fun onPickerCameraClosed()
}
