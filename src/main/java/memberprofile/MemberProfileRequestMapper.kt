/*
 * Builds the contestation request body from the app's contestation, copying its url and patch as
 * they are.
 */
package memberprofile

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import model.Contestation

class MemberProfileRequestMapper : EntityMapper<Contestation, ContestationRequest> {
    override fun map(input: Contestation) = ContestationRequest(input.url, input.patch)
}
