/*
 * Copies a Guardian into the edit request body, sending kinship as its value.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.domain.model.kids.Guardian

/**
 * The app's guardian to the body of an edit.
 */
class KidGuardianMapper : EntityMapper<Guardian, GuardianRequest> {
    /**
     * resourceUri and the linked member are not part of the request.
     */
    override fun map(input: Guardian) = GuardianRequest(
        id = input.id,
        fullName = input.fullName,
        kinship = input.kinship?.value,
        cpf = input.cpf,
        email = input.email,
        cellphone = input.cellphone,
        countryCode = input.countryCode,
        isMain = input.isMain,
    )
}
