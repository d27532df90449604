/*
 * Reads a local file, encodes it as a Base64 data URL typed by its extension, and posts it with a
 * description to the repository.
 */
package app.event.usecases

import app.common.encoding.Base64Encoder
import app.contactus.repository.EventRepository
import event.EventTicketInfoFieldFileSubmit
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import java.io.File
import java.io.IOException
import org.apache.commons.lang.StringUtils

class SendFileUseCase(private val eventRepository: EventRepository) {
    suspend fun sendFile(filePath: String?, description: String?) : Any? {
        // The extension is the text after the last dot; pdf gives application/pdf, and any other
        // extension gives image/<ext>, so photo.png gives image/png.
        val mediaType = StringUtils.substringAfterLast(filePath, ".").let {
            if (it == "pdf") "application/".plus(it) else "image/".plus(it)
        }

        var base64Data: String? = null
        try {
            base64Data = Base64Encoder.encode(File(filePath))
        } catch (e:IOException) {
            // A read failure returns a generic Result.Error carrying the exception message, and
            // nothing is posted.
            return Result.Error(type = Result.Error.Type.GENERIC, null, Message(MessageError(e.message)))
        }

        val dataURL = "data:%s;base64,".format(mediaType).plus(base64Data)
        // Only image media types are tagged image; application/pdf is tagged file.
        val typeIdentifier = if (mediaType.contains("image")) "image" else "file"

        return eventRepository.postEventTicketInfoFieldFile(EventTicketInfoFieldFileSubmit(typeIdentifier, mediaType, dataURL, description))
    }
}
