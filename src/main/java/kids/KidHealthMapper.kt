/*
 * Wraps a single guardian request in the one-item list that RelativesRequest takes.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.RelativesRequest

/**
 * A guardian to link to a kid.
 */
class KidHealthMapper : EntityMapper<GuardianRequest, RelativesRequest> {
    override fun map(input: GuardianRequest) = RelativesRequest(listOf(input))
}
