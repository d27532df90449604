/*
 * Builds a CheckRequest from a checkout payload's classroom check-in id and kid id, in that order.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.CheckRequest
import payload.CheckoutPayload

class KidAllergyMapper : EntityMapper<CheckoutPayload, CheckRequest> {
    override fun map(input: CheckoutPayload) = CheckRequest(input.classroomCheckinId, input.kidId)
}
