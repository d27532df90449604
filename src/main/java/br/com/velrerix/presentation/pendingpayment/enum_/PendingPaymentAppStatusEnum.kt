/*
 * Maps status strings to constants. fromValue falls back to NONE for null or any unmatched string.
 */
package br.com.velrerix.presentation.pendingpayment.enum_

enum class PendingPaymentAppStatusEnum(
    val value: String,
) {
    SHOWWARNING("show_warning"),
    LOGOUT("logout"),
    ACTIVE("active"),
    NONE(""),
    ;

    companion object {
        fun fromValue(value: String?) =
            PendingPaymentAppStatusEnum.values().firstOrNull { it.value == value } ?: NONE
    }
}
