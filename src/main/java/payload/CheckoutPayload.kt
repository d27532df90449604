package payload

/**
 * One kid to check out, by the uris of its check-in and of the kid.
 */
data class CheckoutPayload(val classroomCheckinId: String, val kidId: String)
