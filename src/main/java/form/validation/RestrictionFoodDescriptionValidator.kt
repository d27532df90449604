/*
 * Fails a blank food restriction description only when the field is required; non-blank text, or
 * any text on an optional field, passes.
 */
package form.validation

import br.com.velrerix.R.id as IdRes
import kotlin.text.isBlank

class RestrictionFoodDescriptionValidator {
    fun validate(restrictionFoodDescription: String, required: Boolean): ValidationResult {
        if (restrictionFoodDescription.isBlank() && required) {
            return ValidationResult(false, IdRes.event_home_view_error)
        }

        return ValidationResult()
    }
}
