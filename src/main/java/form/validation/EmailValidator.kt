/*
 * Fails an email only when it is required and FieldValidator.isValidEmail rejects it; an optional
 * email always passes.
 */
package form.validation

import br.com.velrerix.R.id as IdRes
import validator.FieldValidator

class EmailValidator {
    fun validate(email: String, required: Boolean): ValidationResult {
        if (!FieldValidator.isValidEmail(email) && required) {
            return ValidationResult(false, IdRes.event_home_view_error)
        }

        return ValidationResult()
    }
}
