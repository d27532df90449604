package app.profile.model

/**
 * Holds a file's name and content type along with its content string.
 */
class FileMetadata(
    val type: String,
    val mimeType: String,
    val dataUri: String
)
