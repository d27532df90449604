/*
 * Fails a CPF only when it is required and FieldValidator.isValidCpf rejects it; an optional CPF
 * always passes.
 */
package form.validation

import br.com.velrerix.R.id as IdRes
import validator.FieldValidator

class CpfValidator {
    fun validate(cpf: String, required: Boolean): ValidationResult {
        if (!FieldValidator.isValidCpf(cpf) && required) {
            return ValidationResult(false, IdRes.event_home_view_error)
        }

        return ValidationResult()
    }
}
