/*
 * Shows a choose button and the chosen file's name for a document step. A tap opens the system
 * content picker for any MIME type under REQUEST_DOCUMENT. The picked Uri comes back through
 * onDocumentPicked, which copies it into the cache and stores the copy's path in the view model's
 * filePath. Observing that LiveData keeps the label in step with it.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.upload_documents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.databinding.ProfileCustomViewUploadDocumentsBinding
import base.ActivityResolver
import br.com.velrerix.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.base.extensions.copyToCache
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Profile step that takes a document: the member picks a file, a copy under its own name (the
 * extension gives its type) is kept in the cache, and the flow sends it with the member's fields.
 */
class ProfileStepUploadDocumentsView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {
    override val viewModel: ProfileStepUploadDocumentsViewModel by ActivityResolver(context).resolveActivity().inject {
        parametersOf(profileStep)
    }

    /**
     * Inflated and attached to this view at construction, before the init block runs, so the
     * listeners below find its views.
     */
    var binding: ProfileCustomViewUploadDocumentsBinding =
        ProfileCustomViewUploadDocumentsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.profileCustomViewUploadDocumentsBtnChoose.setOnClickListener {
            ActivityResolver(context).resolveActivity()
                .startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_DOCUMENT)
        }
        // A null path clears the label; otherwise only the file's name is shown, not its cache
        // path.
        viewModel.filePath.observe(viewLifecycleOwner) { path ->
            binding.profileCustomViewUploadDocumentsTxtFile.text = path?.let { context.getString(R.string.profile_upload_documents_chosen, File(it).name) }
        }
    }

    /** The file the picker gave back. */
    fun onDocumentPicked(uri: Uri) {
        // This value is what validate() and payload() read, and setting it also refreshes the
        // label through the observer above.
        viewModel.filePath.value = context.copyToCache(uri, profileStep.key).path
    }

    companion object {
        const val REQUEST_DOCUMENT = 4101
    }
}
