/*
 * Full-name field whose validate runs the base checks, ignores their result, then throws
 * InvalidFullNameThrowable on a bad name; it returns true or throws, never false.
 */
package app.fullname

import br.com.velrerix.domain.model.fields.fullname.InvalidFullNameThrowable
import fields.BaseField
import fields.MandatoryFieldDelegation
import validation.FieldValidator

class FullNameField(value: String, mandatoryFieldDelegation: MandatoryFieldDelegation) :
    BaseField(value, mandatoryFieldDelegation) {
    override fun validate(): Boolean {
        super.validate()
        if (!FieldValidator.isValidFullName(value)) throw InvalidFullNameThrowable()
        return true
    }
}
