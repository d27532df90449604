/*
 * Carries a delete-account reason's fields; requiresDetails and reasonTitle only return
 * hasUserInput and reason under other names.
 */
package account

/**
 * One reason offered on the delete-account screen; hasUserInput asks for the user's own words.
 */
data class DeleteAccountReason(
    val group: String,
    val hasUserInput: Boolean,
    val id: Int,
    val reason: String,
    val resourceUri: String
) {
    fun requiresDetails() = hasUserInput

    fun reasonTitle() = reason
}
