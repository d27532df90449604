/*
 * A form value checked by validate, which subclasses open for more rules.
 */
package fields

import br.com.velrerix.domain.model.fields.MandatoryFieldThrowable

/**
 * A form value and its checks; validate throws the first rule it breaks.
 */
open class BaseField(val value: String, private val mandatoryFieldDelegation: MandatoryFieldDelegation) {
    /**
     * Either returns true or throws, so callers catch instead of testing the result.
     */
    open fun validate(): Boolean {
        // A value of only spaces counts as blank.
        if (mandatoryFieldDelegation.isMandatory && value.isBlank()) throw MandatoryFieldThrowable()
        return true
    }
}
