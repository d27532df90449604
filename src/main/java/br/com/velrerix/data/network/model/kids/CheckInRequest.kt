/*
 * Each payload entry pairs a classroom with a child, and both are nullable strings.
 */
package br.com.velrerix.data.network.model.kids

/**
 * A bulk check-in: the station's code (empty without a printer) and one entry per kid.
 */
data class CheckInRequest(val code: String, val payload: List<CheckInPayloadRequest>)

data class CheckInPayloadRequest(val classroom: String?, val child: String?)
