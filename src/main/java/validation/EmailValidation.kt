/*
 * Blank input is checked first, so it gets the "required" message rather than the "invalid" one.
 * Other text reaches FieldValidator.isValidEmail untrimmed.
 */
package validation

import android.content.Context
import br.com.velrerix.R

/**
 * Checks an e-mail typed by the user; an invalid one comes with the message to show.
 */
class EmailValidation(private val context: Context) {
    /**
     * message is null only on a valid result.
     */
    class InputValidation(val isValid: Boolean, val message: String? = null)

    fun validate(email: String): InputValidation = when {
        email.isBlank() -> InputValidation(false, context.getString(R.string.login_warn_email_required))
        !FieldValidator.isValidEmail(email) -> InputValidation(false, context.getString(R.string.login_warn_email_invalid))
        else -> InputValidation(true)
    }
}
