/*
 * Plain holder of a file's name, content type and file string.
 */
package app.profile.model

class FileMetadata(
    val name: String,
    val contentType: String,
    val file: String
)
