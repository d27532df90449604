/*
 * Holds one kids check-in: a station code plus one child-and-classroom URI pair for each kid.
 */
package checkin

/**
 * A check-in of one or more kids: the station's [code] (empty without a printer) and one
 * payload per kid.
 */
data class CheckInRequest(val code: String, val payload: List<CheckInPayload>)

data class CheckInPayload(val childUri: String, val classroomUri: String)
