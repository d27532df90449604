package form.validation

import br.com.velrerix.R.string as StringIds
import kotlin.text.isBlank
import validator.FieldValidator

class NameValidator {
    fun validate(name: String, required: Boolean): ValidationResult {
        if (name.isBlank() && required) {
            return ValidationResult(false, StringIds.mandatory_field_error)
        }
        // This check runs even when the field is optional, so a blank optional name gets
        // full_name_error.
        if (!FieldValidator.isValidFullName(name)) {
            return ValidationResult(false, StringIds.full_name_error)
        }

        return ValidationResult()
    }
}
