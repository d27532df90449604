package app.profile.model

/**
 * Carries a document upload for a member together with the file's metadata.
 */
class ProfileDocumentRequest(
    val name: String,
    val memberUri: String,
    val file: FileMetadata
)
