package form.validation

import br.com.velrerix.R.string as StringIds
import kotlin.text.isBlank
import validator.FieldValidator

class NameValidator {
    fun validate(name: String, required: Boolean): ValidationResult {
        if (name.isBlank() && required) {
            return ValidationResult(false, StringIds.mandatory_field_error)
        }
        // This check is skipped for a blank name, so a blank optional name passes
        // without full_name_error.
        if (name.isNotBlank() && !FieldValidator.isValidFullName(name)) {
            return ValidationResult(false, StringIds.full_name_error)
        }

        return ValidationResult()
    }
}
