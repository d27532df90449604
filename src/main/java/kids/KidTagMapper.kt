/*
 * Copies a reservation's child, classroom and date, unchanged and in that order, into the network
 * reservation request.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.ReservationRequest
import br.com.velrerix.domain.model.kids.Reservation

class KidTagMapper : EntityMapper<Reservation, ReservationRequest> {
    override fun map(input: Reservation) = ReservationRequest(input.child, input.classroom, input.date)
}
