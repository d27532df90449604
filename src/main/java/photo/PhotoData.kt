package photo

/**
 * A picture to upload: its MIME type, the file as a base64 data URI, and the file name.
 */
data class PhotoData(
    val contentType: String,
    val content: String,
    val fileName: String
)
