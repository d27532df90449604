/*
 * Fails a blank restriction or allergy description only when the field is required; non-blank
 * text, or any text on an optional field, passes.
 */
package form.validation

import br.com.velrerix.R.id as IdRes
import kotlin.text.isBlank

class RestrictionAllergyValidator {
    fun validate(restrictionAllergyDescription: String, required: Boolean): ValidationResult {
        if (restrictionAllergyDescription.isBlank() && required) {
            return ValidationResult(false, IdRes.event_home_view_error)
        }

        return ValidationResult()
    }
}
