package app.account.model

/**
 * What the user chose on the delete-account screen: whether the member profile is kept, the
 * reason picked and the text typed for it.
 */
data class DeleteAccountPayload(
    val isReasonMandatory: Boolean,
    val selectedReason: String,
    val custom: String
)
