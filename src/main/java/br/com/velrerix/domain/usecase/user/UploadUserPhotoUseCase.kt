/*
 * Reads the file at path, encodes it as a base64 data URI and sends it to the repository as the
 * user's avatar.
 */
package br.com.velrerix.domain.usecase.user

import app.contactus.repository.AccountRepository
import br.com.velrerix.common.model.Result
import app.common.encoding.Base64Encoder
import org.apache.commons.lang.StringUtils
import photo.PhotoData
import java.io.File

class UploadUserPhotoUseCase(private val repository: AccountRepository) {

    suspend fun uploadPhoto(id: Int, path: String): Result<*> = run {
        val ext = StringUtils.substringAfterLast(path, ".")

        // The type comes from the text after the last dot: photo.jpg gives image/jpg and doc.pdf
        // gives application/pdf. With no dot the extension is empty, which gives image/.
        val mimeType = if (ext == "pdf") "application/$ext" else "image/$ext"
        // Data URI holding the file contents as base64
        val baseUrl = String.format("data:%s;base64,", mimeType)
        val url = baseUrl + Base64Encoder.encode(File(path))

        val photoData = PhotoData(mimeType, url, "photo")
        repository.updateUserAvatar(id, photoData) as Result<*>
    }
}
