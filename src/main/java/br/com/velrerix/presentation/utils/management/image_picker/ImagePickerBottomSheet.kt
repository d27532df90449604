/*
 * Each choice starts its system intent from the host activity rather than from the fragment, so
 * the answer reaches the activity's onActivityResult and not this sheet. After starting an intent
 * the sheet reports onPickerDismissed. Cancel reports onPickerCancelled and then dismisses the
 * sheet.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ImagePickerDialogFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that offers the gallery or the camera. The choice is started from the host activity,
 * whose onActivityResult hands the answer (request 99 for the gallery, 98 for the camera) to its
 * ImagePickerManagement.
 */
class ImagePickerBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set only by newInstance and not kept in arguments, so in a sheet the framework recreates it
     * is null and the ?. calls do nothing.
     */
    private var callbacks: ImagePickerCallbacks? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImagePickerDialogFragmentBinding.inflate(inflater, container, false)
        binding.imagePickerGallery.setOnClickListener {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            @Suppress("DEPRECATION")
            requireActivity().startActivityForResult(pick, REQUEST_GALLERY)
            callbacks?.onPickerDismissed()
        }
        binding.imagePickerCamera.setOnClickListener {
            @Suppress("DEPRECATION")
            requireActivity().startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
            callbacks?.onPickerDismissed()
        }
        binding.imagePickerCancel.setOnClickListener {
            callbacks?.onPickerCancelled()
            dismiss()
        }
        return binding.root
    }

    companion object {
        /**
         * The host's onActivityResult has to route by these values to the matching
         * ImagePickerManagement handler.
         */
        const val REQUEST_GALLERY = 99
        const val REQUEST_CAMERA = 98

        /**
         * The bound requires one object that is both the Activity that launches the intents and
         * the receiver of the callbacks.
         */
        fun <T> newInstance(host: T): ImagePickerBottomSheet where T : Activity, T : ImagePickerCallbacks =
            ImagePickerBottomSheet().apply { callbacks = host }
    }
}
