package checkin

/**
 * The code the QR shows, and whether a kid was already checked in.
 */
data class CheckInResponse(val code: String? = null, val alreadyCheckedIn: Boolean = false)
