/*
 * Lets a field ask whether a value is required.
 */
package fields

/**
 * Tells a field whether it may be left empty.
 */
interface MandatoryFieldDelegation {
    /**
     * When true, BaseField rejects a blank value.
     */
    val isMandatory: Boolean
}
