/*
 * Rejects Kinship.NONE when the field is required; any other kinship, or NONE on an optional
 * field, gives a valid result.
 */
package form.validation

import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.Kinship

class KinshipValidator {
    fun validate(kinship: Kinship, required: Boolean): ValidationResult {
        if (kinship == Kinship.NONE && required) {
            return ValidationResult(false, StringIds.mandatory_field_error)
        }

        return ValidationResult()
    }
}
