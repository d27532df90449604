/*
 * Passes its value and mandatory-field delegation unchanged to BaseField, adding nothing of its
 * own.
 */
package emailaddress

import fields.BaseField
import fields.MandatoryFieldDelegation

class EmailField(value: String, mandatoryFieldDelegation: MandatoryFieldDelegation) :
    BaseField(value, mandatoryFieldDelegation)
