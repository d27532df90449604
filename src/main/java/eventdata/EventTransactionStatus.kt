/*
 * Gates what a purchase screen may offer. UNKNOWN, the fallback for unmatched strings, allows none
 * of these actions.
 */
package eventdata

/**
 * Where a ticket purchase stands: a pending one can still be paid (its bank slip or Pix code
 * copied); a paid or free one has its tickets' QR codes.
 */
enum class EventTransactionStatus {
    PAID,
    PENDING,
    CANCELED,
    FREE,
    UNKNOWN;

    /**
     * isPayable and isBilletDigitsAvailable both hold for the one state PENDING.
     */
    fun isPayable() = this == PENDING

    fun isBilletDigitsAvailable() = this == PENDING

    /**
     * QR codes show for PAID and FREE; CANCELED and UNKNOWN show none.
     */
    fun isQrCodeAvailable() = this == PAID || this == FREE
}
