/*
 * Keeps the picked file's path for a document step and looks up, in the background, whether the
 * member already holds a document of this step's type. payload() pairs the path with that
 * document's id when one was found. The step's own result carries no fields, so the file travels
 * only through the payload.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.upload_documents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile.model.ProfileMemberDocument
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.usecase.profile.MemberDocumentsUseCase
import kotlinx.coroutines.launch
import profileflow.ProfileStepViewModel
import steps.ProfileStepResult

/**
 * A document step: the picked file goes to the flow as a [DocumentPayload], which the flow uploads
 * with the member's fields; a document the member already has is updated instead of created.
 */
class ProfileStepUploadDocumentsViewModel(
    profileStep: ProfileStep,
    private val memberDocumentsUseCase: MemberDocumentsUseCase,
) : ProfileStepViewModel(profileStep) {
    /** [fileContent] is the path of the picked file. */
    class DocumentPayload(val documentId: Int?, val fileName: String, val fileContent: String)

    val filePath = MutableLiveData<String?>()
    private var documentId: Int? = null

    init {
        loadDocumentId()
    }

    private fun loadDocumentId() {
        // Without a member resource URI no lookup runs and documentId stays null.
        if (session.SessionManager.getInstance().user?.memberResourceUri == null) return
        viewModelScope.launch {
            // A thrown error, a non-Success result or no matching document all leave documentId
            // null. It is also null until this coroutine finishes.
            val documents = runCatching { memberDocumentsUseCase.getDocuments() }.getOrNull()
            // The key minus its "document_" prefix is matched against documentType: key
            // "document_rg" looks for type "rg", and a key without the prefix is compared whole.
            documentId = ((documents as? Result.Success<*>)?.data as? List<*>)?.filterIsInstance<ProfileMemberDocument>()
                ?.firstOrNull { it.documentType == profileStep.key.removePrefix("document_") }?.id
        }
    }

    fun payload() = filePath.value?.let { DocumentPayload(documentId, profileStep.key, it) }

    override fun validate() = filePath.value != null

    override fun currentResult() = ProfileStepResult(profileStep, hashMapOf(), profileStep.nextStepHashId)

    override fun defaultResult() =
        ProfileStepResult(profileStep, null, profileStep.skipStepHashId ?: profileStep.nextStepHashId)
}
