/*
 * Declares only these two methods; each implementation decides the formatting and the error
 * values.
 */
package validation

/**
 * Formats a CPF as it is sent, and says what is wrong with one (null when it is valid).
 */
interface CpfValidationDelegation {
    fun format(cpf: String): String

    fun validationError(cpf: String): Int?
}
