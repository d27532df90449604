/*
 * Requires only that a nickname be non-blank when the field is required; its content is never
 * checked.
 */
package form.validation

import br.com.velrerix.R.string as StringIds
import kotlin.text.isBlank

class NicknameValidator {
    fun validate(nickname: String, required: Boolean): ValidationResult {
        if (nickname.isBlank() && required) {
            return ValidationResult(false, StringIds.mandatory_field_error)
        }

        return ValidationResult()
    }
}
