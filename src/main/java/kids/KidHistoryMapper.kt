/*
 * Maps a reservation, using KidMapper for the child and toClassroom for the classroom. Each is
 * null when the response lacks it.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.KidsReservationResponse
import br.com.velrerix.domain.model.kids.KidsReservation

class KidHistoryMapper : EntityMapper<KidsReservationResponse, KidsReservation> {
    /**
     * Each instance of this mapper creates its own KidMapper.
     */
    private val kidMapper = KidMapper()

    override fun map(input: KidsReservationResponse) =
        KidsReservation(input.id, input.date, input.child?.let { kidMapper.map(it) }, input.classroom?.toClassroom())
}
