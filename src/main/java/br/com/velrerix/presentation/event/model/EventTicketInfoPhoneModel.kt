/*
 * Keeps a phone answer whose parsing and validation are delegated to a country code picker and an
 * edit text that the view attaches after construction.
 */
package br.com.velrerix.presentation.event.model

import android.widget.EditText
import androidx.databinding.ObservableField
import br.com.velrerix.R.string as StringIds
import com.hbb20.CountryCodePicker
import form.validation.ValidationResult
import entities.EventTicketInfoField

class EventTicketInfoPhoneModel(entity: EventTicketInfoField) : EventTicketInfoFieldModel(entity) {

    private var countryCodePicker: CountryCodePicker? = null
    private var phoneEditText: EditText? = null

    val phoneValue = ObservableField("")

    /**
     * Null until setCountryCodePicker is called.
     */
    override fun getValue(): Any? = countryCodePicker?.fullNumberWithPlus

    override fun validate(fieldLimitValidation: ValidationResult): Boolean {
        val phoneContent = phoneValue.get() ?: ""
        if (phoneContent.isBlank()) {
            if (entity.required) {
                errorLiveData.postValue(StringIds.event_ticket_purchase_info_field_item_mandatory_field)
                return false
            } else {
                errorLiveData.postValue(null)
                return true
            }
        }

        // Non-blank input is valid only if an attached picker accepts the full number; without a
        // picker it fails, and no error is posted.
        return countryCodePicker?.isValidFullNumber ?: false
    }

    fun copy() = EventTicketInfoPhoneModel(entity)

    fun setCountryCodePicker(countryCodePicker: CountryCodePicker) {
        this.countryCodePicker = countryCodePicker
    }

    fun setPhoneEditText(phoneEditText: EditText) {
        this.phoneEditText = phoneEditText
    }

    fun setPhone(phone: String) {
        // Numbers containing + carry a country code, so the picker parses them; others go into the
        // edit text as entered.
        if (phone.contains("+")) {
            countryCodePicker?.let { it.setFullNumber(phone) }
        } else {
            phoneEditText?.setText(phone)
        }
    }
}
