/*
 * Builds the same kind of document request as the create path, from a local file and the logged-in
 * member, but sends it as an update of an existing document id.
 */
package br.com.velrerix.domain.usecase.profile

import app.profile.model.FileMetadata
import app.profile.model.ProfileDocumentRequest
import app.common.encoding.Base64Encoder
import java.io.File
import kotlinx.coroutines.flow.flow
import org.apache.commons.lang.StringUtils
import app.contactus.repository.DocumentRepository
import session.SessionManager

class UpdateDocumentFileUseCase(
    private val repository: DocumentRepository,
) {
    suspend fun updateDocument(
        documentId: Int,
        name: String,
        filePath: String,
    ) = run {
        val extension = StringUtils.substringAfterLast(filePath, ".")
        val mimeType = if (extension == "pdf") "application/$extension" else "image/$extension"

        val fileContent = File(filePath)
        val dataUri = "data:%s;base64,".format(mimeType) + Base64Encoder.encode(fileContent)

        val type = if (mimeType.contains("image")) "image" else "file"

        // Throws IllegalArgumentException when no user is logged in or the user has no member
        // resource URI.
        val memberUri = requireNotNull(SessionManager.getInstance().user?.memberResourceUri)

        // The "document_" prefix is dropped only when present, so "document_cpf" becomes "cpf".
        val profileDocumentRequest = ProfileDocumentRequest(
            documentType = name.removePrefix("document_"),
            member = memberUri,
            file = FileMetadata(
                name = type,
                contentType = mimeType,
                file = dataUri,
            )
        )

        // Encoding happens when updateDocument is called, but the update itself runs only when the
        // flow is collected.
        flow {
            emit(
                repository.updateDocument(
                    documentId,
                    profileDocumentRequest,
                )
            )
        }
    }
}
