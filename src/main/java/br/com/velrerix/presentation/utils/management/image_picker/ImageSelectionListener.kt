/*
 * ImagePickerManagement calls it with an absolute path inside the app's cache directory.
 */
package br.com.velrerix.presentation.utils.management.image_picker

/**
 * Receives the file path of the image the member picked.
 */
interface ImageSelectionListener {
    fun onImageSelected(path: String)
}
