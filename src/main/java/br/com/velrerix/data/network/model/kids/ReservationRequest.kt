/*
 * Reserves a classroom for a child on a date; every field may be null.
 */
package br.com.velrerix.data.network.model.kids

data class ReservationRequest(val child: String?, val classroom: String?, val date: String?)
