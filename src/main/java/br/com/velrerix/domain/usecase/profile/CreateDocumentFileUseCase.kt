/*
 * Packs a local file into a profile document request for the logged-in member. The file's
 * extension sets the MIME type, and Base64Encoder turns the file into a data URI.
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

class CreateDocumentFileUseCase(
    private val repository: DocumentRepository,
) {
    suspend fun createDocument(
        name: String,
        filePath: String,
    ) = run {
        val extension = StringUtils.substringAfterLast(filePath, ".")
        // Only the exact extension "pdf" maps to "application/pdf". For example, "scan.jpg" gives
        // "image/jpg", and a path without a dot gives "image/".
        val mimeType = if (extension == "pdf") "application/$extension" else "image/$extension"

        val fileContent = File(filePath)
        val dataUri = "data:%s;base64,".format(mimeType) + Base64Encoder.encode(fileContent)

        val type = if (mimeType.contains("image")) "image" else "file"

        val memberUri = requireNotNull(SessionManager.getInstance().user?.memberResourceUri)

        val profileDocumentRequest = ProfileDocumentRequest(
            documentType = name.removePrefix("document_"),
            member = memberUri,
            file = FileMetadata(
                name = type,
                contentType = mimeType,
                file = dataUri,
            )
        )

        // The repository call is deferred until the flow is collected, and it runs again on each
        // collection.
        flow {
            emit(repository.createDocument(profileDocumentRequest))
        }
    }
}
