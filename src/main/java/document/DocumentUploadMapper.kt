/*
 * Builds a new request with the same document type and member. Its file is whatever the file
 * mapper returns; with DocumentFileMapper that is the same instance.
 */
package document

import app.mapping.EntityMapper
import app.profile.model.FileMetadata
import app.profile.model.ProfileDocumentRequest

/**
 * A document upload as it is sent, its file through the file mapper.
 */
class DocumentUploadMapper(
    private val fileMapper: EntityMapper<FileMetadata, FileMetadata>,
) : EntityMapper<ProfileDocumentRequest, ProfileDocumentRequest> {
    override fun map(input: ProfileDocumentRequest) =
        ProfileDocumentRequest(input.documentType, input.member, fileMapper.map(input.file))
}
