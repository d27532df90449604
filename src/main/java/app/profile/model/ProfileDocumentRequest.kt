/*
 * Groups a document type and member string with one FileMetadata.
 */
package app.profile.model

class ProfileDocumentRequest(
    val documentType: String,
    val member: String,
    val file: FileMetadata
)
