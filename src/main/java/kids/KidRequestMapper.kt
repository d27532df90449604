/*
 * Builds the network check-in request from the app's one: the code is kept, and each payload entry
 * becomes a classroom and child URI pair, in order.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.CheckInPayloadRequest
import br.com.velrerix.data.network.model.kids.CheckInRequest

class KidRequestMapper : EntityMapper<checkin.CheckInRequest, CheckInRequest> {
    override fun map(input: checkin.CheckInRequest) =
        CheckInRequest(input.code, input.payload.map { CheckInPayloadRequest(it.classroomUri, it.childUri) })
}
