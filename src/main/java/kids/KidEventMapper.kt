/*
 * Wraps the guardian's id in a one-item list along with isMain. A null id gives an empty list, not
 * a list holding null.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest

/**
 * A guardian of a kid, by id, to unlink or to make the main one.
 */
class KidEventMapper : EntityMapper<GuardianRequest, RelativesChangeRequest> {
    override fun map(input: GuardianRequest) = RelativesChangeRequest(listOfNotNull(input.id), input.isMain)
}
