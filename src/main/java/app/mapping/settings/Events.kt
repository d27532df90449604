package app.mapping.settings

import app.mapping.EntityMapper
import entity.DeleteAccountPayload
import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest

class Events : EntityMapper<DeleteAccountPayload, DeleteAccountPayloadRequest> {
    override fun map(input: DeleteAccountPayload): DeleteAccountPayloadRequest =
        with(input) {
            // Arguments are positional, so user, reason, feedback must match the request
            // constructor's order.
            DeleteAccountPayloadRequest(user, reason, feedback)
        }
}
