/*
 * Copies every field of a delete-account reason response one-to-one into the domain
 * DeleteAccountReason. It uses named arguments, so reordering the constructor's parameters cannot
 * swap values.
 */
package app.mapping.settings

import app.mapping.EntityMapper
import account.DeleteAccountReason
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse

class Exporter : EntityMapper<DeleteAccountReasonResponse, DeleteAccountReason> {
    override fun map(input: DeleteAccountReasonResponse): DeleteAccountReason =
        with(input) {
            DeleteAccountReason(
                group = group,
                hasUserInput = hasUserInput,
                id = id,
                reason = reason,
                resourceUri = resourceUri
            )
        }
}
