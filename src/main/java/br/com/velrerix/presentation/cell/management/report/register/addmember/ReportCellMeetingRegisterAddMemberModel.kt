/*
 * Holds and checks the form state for adding a member to a cell meeting report. Text fields are
 * data-binding ObservableFields, and the birthday is epoch millis in LiveData from which a display
 * string is derived. validate() collects one error string resource per failing field into an
 * EnumMap and publishes it through errors. Call setCellphoneAndCountry before validate() so that
 * the phone check and the guest flag use the current country data.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import android.content.Context
import android.text.format.DateFormat
import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import app.datetime.DefaultDateTime
import validation.FieldValidator
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.EnumMap

class ReportCellMeetingRegisterAddMemberModel(
    private val context: Context,
    val memberStatus: ReportCellMeetingRegisterMemberStatus?,
) {
    /**
     * Keys of the errors map, one per field that can fail validation.
     */
    enum class FieldType {
        NAME,
        EMAIL,
        CELLPHONE,
        BIRTHDAY
    }

    private val mutableErrors: MutableLiveData<EnumMap<FieldType, Int>> = MutableLiveData()
    val errors: LiveData<EnumMap<FieldType, Int>>
        get() = mutableErrors

    val name = ObservableField("")
    val email = ObservableField("")
    val cellphone = ObservableField("")
    val birthdayMillis: MutableLiveData<Long?> = MutableLiveData(null)

    // The picked instant is read as a Sao Paulo calendar day and shown as that day in the device zone.
    val formattedBirthday = birthdayMillis.map { birthdayMillis ->
        if (birthdayMillis == null) {
            return@map ""
        }

        // The day shown is the UTC calendar date of the instant, because the zone is moved to UTC
        // before toLocalDate. Midnight of that date in the device zone is then formatted with the
        // device's short date format. For 0 ms, which is 21:00 of the previous day in Sao Paulo,
        // epoch day 0 is shown.
        DateFormat.getDateFormat(context).format(
            Date.from(
                Instant
                    .ofEpochMilli(birthdayMillis)
                    .atZone(ZoneId.of("America/Sao_Paulo"))
                    .withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                    .toLocalDate()
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
            )
        )
    }

    private var foreign = false
    private var countryCode = ""
    var guestSelected = false
    /**
     * True only when the number is foreign and guest was chosen, so guestSelected alone has no
     * effect for local numbers.
     */
    val isGuestSelected
        get() = foreign && guestSelected

    val isForeign
        get() = foreign

    var photoBase64: String? = null
        set(value) {
            field = "data:image/jpeg;base64,$value"
        }

    /**
     * Runs every check, so several fields can fail at once. The map is published even when empty
     * so that observers clear old errors. Returns true only when there are no errors.
     */
    fun validate(): Boolean {
        val errors = EnumMap<FieldType, Int>(FieldType::class.java)
        val name = name.get() ?: ""
        val email = email.get() ?: ""
        val cellphone = cellphone.get() ?: ""
        val birthdayFormatted = formattedBirthday.value ?: ""
        val birthdayMillis = birthdayMillis.value ?: 0L
        val now = DefaultDateTime()
        // Millis are truncated to whole seconds and read as a UTC local date-time. With no
        // birthday this is epoch 0, but the birthday check below is skipped in that case.
        val birthday = DefaultDateTime(
            LocalDateTime.ofEpochSecond(
                birthdayMillis / 1000,
                0,
                ZoneOffset.UTC
            )
        )

        if (name.isBlank()) {
            errors[FieldType.NAME] = StringIds.live_detail_accept_jesus_msg_mandatory_field
        } else if (!FieldValidator.isValidFullName(name)) {
            errors[FieldType.NAME] = StringIds.live_detail_accept_jesus_msg_name_invalid
        }

        // A birthday equal to now counts as an error, since only dates strictly before now pass.
        if (birthdayFormatted.isNotBlank() && !birthday.isBefore(now)) {
            errors[FieldType.BIRTHDAY] = StringIds.live_detail_accept_jesus_msg_birthday_not_a_past_date
        }

        if (email.isNotBlank() && !FieldValidator.isValidEmail(email)) {
            errors[FieldType.EMAIL] = StringIds.report_cell_meeting_register_add_member_email_invalid
        }

        // The cellphone is checked only for local numbers longer than their country code, so a
        // field holding just the code, such as "+55" with code "+55", passes. Foreign numbers are
        // not pattern-checked here.
        if (cellphone.isNotBlank() && cellphone.length > countryCode.length && !foreign &&
            !Patterns.PHONE.matcher(cellphone).matches()
        ) {
            errors[FieldType.CELLPHONE] = StringIds.report_cell_meeting_register_add_member_cellphone_invalid
        }

        mutableErrors.value = errors
        return errors.isEmpty()
    }

    fun setCellphoneAndCountry(cellphone: String, foreign: Boolean, countryCode: String) {
        this.cellphone.set(cellphone)
        this.countryCode = countryCode
        this.foreign = foreign
    }
}
