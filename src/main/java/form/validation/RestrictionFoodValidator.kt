/*
 * Applies the same blank-when-required rule to its input, returning event_home_view_error on
 * failure and a default valid result otherwise.
 */
package form.validation

import br.com.velrerix.R.id as IdRes
import kotlin.text.isBlank

class RestrictionFoodValidator {
    fun validate(restrictionFoodDescription: String, required: Boolean): ValidationResult {
        if (restrictionFoodDescription.isBlank() && required) {
            return ValidationResult(false, IdRes.event_home_view_error)
        }

        return ValidationResult()
    }
}
