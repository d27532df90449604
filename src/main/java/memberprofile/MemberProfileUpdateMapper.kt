/*
 * Turns a contestation response into a Message, keeping its id, observation text and creation time
 * unchanged.
 */
package memberprofile

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.member_profile.ContestationResponse
import model.Message

class MemberProfileUpdateMapper : EntityMapper<ContestationResponse, Message> {
    override fun map(input: ContestationResponse) = Message(input.id, input.observation, input.createdAt)
}
