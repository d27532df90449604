/*
 * Checks the number with Android's PhoneNumberUtils.isGlobalPhoneNumber and fails only when the
 * field is required; an optional phone always passes.
 */
package form.validation

import android.telephony.PhoneNumberUtils
import br.com.velrerix.R.id as IdRes

class PhoneValidator {
    fun validate(phone: String, required: Boolean): ValidationResult {
        if (!PhoneNumberUtils.isGlobalPhoneNumber(phone) && required) {
            return ValidationResult(false, IdRes.event_home_view_error)
        }

        return ValidationResult()
    }
}
