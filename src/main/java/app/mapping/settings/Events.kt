package app.mapping.settings

import app.mapping.EntityMapper
import app.account.model.DeleteAccountPayload
import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest

class Events : EntityMapper<DeleteAccountPayload, DeleteAccountPayloadRequest> {
    override fun map(input: DeleteAccountPayload): DeleteAccountPayloadRequest =
        with(input) {
            // Arguments are positional, so they must match the request constructor's order.
            DeleteAccountPayloadRequest(isReasonMandatory, selectedReason, custom)
        }
}
