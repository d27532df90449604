/*
 * Checks a birthday text. A blank value fails only when it is required. Otherwise the text goes
 * through BirthdayParser into a Calendar and is masked as ##/##/#### for
 * FieldValidator.isValidBirthday. A date after the current moment is also rejected.
 */
package form.validation

import br.com.velrerix.R.string as StringIds
import date.BirthdayParser
import java.util.Calendar
import kotlin.text.isBlank
import mask.PhoneMaskFormatter
import validator.FieldValidator

class BirthdayValidator {
    fun validate(birthday: String, required: Boolean): ValidationResult {
        try {
            // An optional blank birthday is accepted without parsing.
            if (birthday.isBlank() && required) {
                return ValidationResult(false, StringIds.mandatory_field_error)
            }
            if (birthday.isBlank()) {
                return ValidationResult()
            }

            val cal = BirthdayParser.toCalendar(BirthdayParser.withCentury(BirthdayParser.normalize(birthday), "20"))
            val others = Calendar.getInstance()

            val birthdateGreaterThanToday = cal.timeInMillis > others.timeInMillis
            val dateFormatted = PhoneMaskFormatter.format("##/##/####", birthday)

            if (!FieldValidator.isValidBirthday(dateFormatted) || birthdateGreaterThanToday) {
                return ValidationResult(false, StringIds.kids_new_birthdate_error_invalid)
            }
        } catch (e: Exception) {
            // Any exception from parsing, masking or checking gives the same invalid-birthdate
            // result as a failed check, so callers get a result instead of a thrown error.
            return ValidationResult(false, StringIds.kids_new_birthdate_error_invalid)
        }

        return ValidationResult()
    }
}
