package fields

/**
 * The options of a form field; a field is mandatory unless told otherwise.
 */
class FieldOptions(override val isMandatory: Boolean = true) : MandatoryFieldDelegation
