/*
 * Rejects Gender.NONE when the field is required; any other gender, or NONE on an optional field,
 * gives a valid result.
 */
package form.validation

import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.Gender

class GenderValidator {
    fun validate(gender: Gender, required: Boolean): ValidationResult {
        if (gender == Gender.NONE && required) {
            return ValidationResult(false, StringIds.mandatory_field_error)
        }

        return ValidationResult()
    }
}
