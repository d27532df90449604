/*
 * Holds a pass or fail flag and an optional error resource; the defaults mean valid.
 */
package form.validation

class ValidationResult(
    val valid: Boolean = true,
    val errorMessageRes: Int? = null
)
