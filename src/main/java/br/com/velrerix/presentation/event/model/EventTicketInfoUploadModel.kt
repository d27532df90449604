/*
 * Tracks a file-upload answer through an upload Response held in LiveData. A derived file-name
 * label is non-empty only after a successful response, and validation reads that label, so it
 * depends on the derived LiveData being observed. getValue takes the uploaded file's name from the
 * response data when that data is a FileInfoModel. Allowed MIME types and the max-size message
 * depend on the field type.
 */
package br.com.velrerix.presentation.event.model

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import br.com.velrerix.R.string as StringIds
import app.ui.Response
import br.com.velrerix.presentation.model.Status
import form.validation.ValidationResult
import entities.EventTicketInfoField

class EventTicketInfoUploadModel(
    entity: EventTicketInfoField
) : EventTicketInfoFieldModel(entity) {
    /**
     * Defaults to a function that does nothing, so callers may invoke it before a handler is
     * assigned.
     */
    var onResult: (EventTicketInfoUploadModel) -> Unit = ::noOp
    private val uploadResponse = MutableLiveData<Response<*>>()

    val uploadState: LiveData<Response<*>> = uploadResponse

    private val fileName: LiveData<String> = uploadState.map { getStatusLabel(it) }

    override fun getValue(): Any? {
        // Any other data type, or no response yet, gives null.
        val file: FileInfoModel? = uploadState.value?.data as? FileInfoModel

        return file?.file?.name
    }

    override fun validate(fieldLimitValidation: ValidationResult): Boolean {
        val result: Boolean
        // fileName.value is only current while the map has an active observer; before any response
        // it is null and counts as empty.
        val fileNotEmpty = fileName.value.isNullOrBlank().not()

        if (fileNotEmpty) {
            result = true
            errorLiveData.postValue(null)
        } else {
            if (entity.required) {
                result = false

                errorLiveData.postValue(StringIds.event_ticket_purchase_info_field_item_mandatory_field)
            } else {
                result = true
                errorLiveData.postValue(null)
            }
        }

        return result
    }

    fun copy(): EventTicketInfoUploadModel {
        return EventTicketInfoUploadModel(entity)
    }

    fun getFileNameData(): LiveData<String> {
        return fileName
    }

    fun setUploadResponse(data: Response<*>) {
        uploadResponse.value = data
    }

    fun clearUpload() {
        // Resetting to idle empties the label, so a required field fails validation again.
        uploadResponse.value = Response.idle<Any>()
    }

    val allowedMimeTypes: Array<String>
        get() = when (type) {
            EventTicketInfoFieldEnumChoiceModel.IMAGE -> {
                arrayOf("image/png", "image/jpeg")
            }

            EventTicketInfoFieldEnumChoiceModel.UPLOAD -> {
                arrayOf("application/pdf")
            }

            else -> {
                // Types other than IMAGE and UPLOAD accept both images and PDFs.
                arrayOf("image/png", "image/jpeg", "application/pdf")
            }
        }

    @StringRes
    fun getMaxFileSize(): Int {
        return when (type) {
            EventTicketInfoFieldEnumChoiceModel.IMAGE -> {
                StringIds.event_ticket_purchase_info_field_item_max_file_size_images
            }

            EventTicketInfoFieldEnumChoiceModel.UPLOAD -> {
                StringIds.event_ticket_purchase_info_field_item_max_file_size_file
            }

            else -> StringIds.event_ticket_purchase_info_field_item_max_file_size_all
        }
    }

    companion object {
        private fun getStatusLabel(response: Response<*>) = if (response.status == Status.SUCCESS) {
            "Arquivo"
        } else {
            ""
        }
        private fun noOp(model: EventTicketInfoUploadModel) {
        }
    }
}
