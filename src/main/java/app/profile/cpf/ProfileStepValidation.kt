/*
 * Declares the check and the request fields that each document form supplies.
 */
package app.profile.cpf

/**
 * One form of the document step: its check, which throws on what is wrong, and the fields it sends.
 */
interface ProfileStepValidation {
    fun validate(): Boolean

    fun buildRequestData(): HashMap<String, Any?>
}
