/*
 * Holds the accept-Jesus form fields as LiveData and turns them into an AcceptJesus request.
 * loadPerson fills the form from a BasicUserPerson, and reset clears it. validate reads the
 * current values plus cellphone data from the caller and records one string resource id per
 * failing field in an EnumMap. On failure that map is published through errors; on success the
 * request comes back in ProcessingState.Processed.
 */
package br.com.velrerix.presentation.live.detail.acceptjesus

import validation.FieldValidator
import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.profile.AcceptJesus
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.fields.MandatoryFieldThrowable
import br.com.velrerix.domain.model.fields.fullname.InvalidFullNameThrowable
import br.com.velrerix.models.BasicUserPerson
import app.datetime.DefaultDateTime
import emailaddress.EmailField
import fields.FieldOptions
import app.fullname.FullNameField
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.EnumMap
import org.apache.commons.lang.time.DateUtils
import app.ui.ProcessingState

class LiveDetailAcceptJesusModel(
    private val context: Context
) {

    enum class FieldType {
        NAME, CELLPHONE, EMAIL, BIRTHDAY
    }

    val name = MutableLiveData("")
    val birthdayMillis = MutableLiveData<Long?>(null)
    /**
     * Stays empty while birthdayMillis is null, and validate reads an empty text as a missing
     * birthday.
     */
    val birthdayText = birthdayMillis.map { millis ->
        millis?.let {

            // Keeps only the calendar date, taken at the start of that day in the system zone
            val date =
                Date.from(
                    Instant.ofEpochMilli(millis)
                        .atZone(ZoneId.of("America/Sao_Paulo"))
                        .withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                        .toLocalDate()
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                )

            DateFormat.getDateFormat(context).format(date)
        } ?: ""
    }
    val email = MutableLiveData("")
    val phone = MutableLiveData("")
    val cellphone = MutableLiveData("")

    /**
     * Maps each failing field to a string resource id. Only validate fills it, on failure, and
     * clearErrors swaps in an empty map.
     */
    val errors = MutableLiveData<EnumMap<FieldType, Int>>()
    val fieldErrors = MutableLiveData<EnumMap<FieldType, Boolean>>()

    fun clearErrors() {
        errors.value =  EnumMap(FieldType::class.java)
        fieldErrors.value = EnumMap(FieldType::class.java)
    }

    fun reset() {
        name.value = ""
        birthdayMillis.value = null
        email.value = ""
        phone.value = ""
        cellphone.value = ""
    }

    fun loadPerson(userPerson: BasicUserPerson) {

        name.value = userPerson.fullName
        // Becomes null when the person has no user.
        email.value = userPerson.user?.email

        try {
            // Accepts a plain date or a date-time with no zone. If parsing fails, the exception is
            // swallowed and birthdayMillis keeps its previous value.
            val birthday = DateUtils.parseDate(userPerson.birthday, arrayOf("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"))
            birthdayMillis.value = birthday.time
        } catch (ignored: Exception) {

        }

        // A number containing "+" goes to cellphone. Any other value, including null, goes to
        // phone.
        if (userPerson.mobilePhone?.contains("+") == true) {
            cellphone.value = userPerson.mobilePhone
        } else {
            phone.value = userPerson.mobilePhone
        }
    }

    /**
     * Runs every field check before deciding, so all failing fields are reported together.
     */
    fun validate(
        cellphone: String,
        selectedCountryCodeWithPlus: String,
        isCellPhoneValid: Boolean,
        transmissionResourceUri: String,
        isVelreRix: Boolean
    ): ProcessingState<AcceptJesus> {

        val errors = EnumMap<FieldType, Int>(FieldType::class.java)

        val nameValue = name.value ?: ""
        val fullName = FullNameField(
            nameValue,
            FieldOptions(),
        )

        val user = email.value ?: ""
        val email = EmailField(user, FieldOptions())

        val userBirthdayText = birthdayText.value ?: ""
        // With no birthday this falls back to 0, the epoch, but the blank birthdayText check below
        // still marks the field mandatory. Example: 86_400_000 ms becomes 86_400 s, which is
        // 1970-01-02T00:00 UTC.
        val userBirthdayMillis = birthdayMillis.value ?: 0
        val userBirthday = LocalDateTime.ofEpochSecond(userBirthdayMillis / 1000, 0, ZoneOffset.UTC)
        val currentDate = DefaultDateTime()
        val birthday = DefaultDateTime(userBirthday)

        // Holds nameValue only when FullNameField validation passes. Both catch branches set a
        // NAME error, so the String cast below runs only after a successful check.
        val validName = try {
            fullName.validate().let { nameValue }
        } catch (exception: MandatoryFieldThrowable) {
            errors[FieldType.NAME] = StringIds.live_detail_accept_jesus_msg_mandatory_field
        } catch (exception: InvalidFullNameThrowable) {
            errors[FieldType.NAME] = StringIds.live_detail_accept_jesus_msg_name_invalid
        }

        if (user.isBlank()) {
            errors[FieldType.EMAIL] = StringIds.live_detail_accept_jesus_msg_mandatory_field
        } else if (!FieldValidator.isValidEmail(user)) {
            errors[FieldType.EMAIL] = StringIds.live_detail_accept_jesus_msg_email_invalid
        }

        // A value no longer than the country code counts as empty. With "+55" (3 chars), "+55"
        // alone is reported as mandatory, while a longer number falls through to the
        // isCellPhoneValid check.
        if (cellphone.isBlank() || cellphone.length <= selectedCountryCodeWithPlus.length) {
            errors[FieldType.CELLPHONE] = StringIds.live_detail_accept_jesus_msg_mandatory_field
        } else if (!isCellPhoneValid) {
            errors[FieldType.CELLPHONE] = StringIds.live_detail_accept_jesus_msg_cellphone_invalid
        }

        if (userBirthdayText.isBlank()) {
            errors[FieldType.BIRTHDAY] = StringIds.live_detail_accept_jesus_msg_mandatory_field
        } else if(!birthday.isBefore(currentDate)) {
            errors[FieldType.BIRTHDAY] = StringIds.live_detail_accept_jesus_msg_birthday_not_a_past_date
        }

        if (validName !is String) ProcessingState.Error("")

        return if (errors.isEmpty()) {
            ProcessingState.Processed(
                AcceptJesus(
                    name = validName as String,
                    email = user,
                    cellphone = cellphone,
                    transmission = transmissionResourceUri,
                    hasWhatsapp = isVelreRix,
                    birthday = birthday
                )
            )
        } else {
            // A successful run does not overwrite the previous map; clearErrors empties it.
            this.errors.value = errors
            ProcessingState.Error("")
        }
    }
}
