/*
 * Copies a GuardianResponse field by field into Guardian, with kinship going through Kinship.from.
 * A nested member becomes a GuardianMember holding only its id and its person's name and photo.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.GuardianResponse
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.GuardianMember
import br.com.velrerix.domain.model.kids.GuardianPerson
import br.com.velrerix.domain.model.kids.Kinship

/**
 * A relative of the API to the app's guardian.
 */
class KidClassroomMapper : EntityMapper<GuardianResponse, Guardian> {
    /**
     * A missing member gives a null member. A member without basicUserPerson keeps its id and has
     * a null person.
     */
    override fun map(input: GuardianResponse) = Guardian(
        id = input.id,
        resourceUri = input.resourceUri,
        fullName = input.fullName,
        kinship = Kinship.from(input.kinship),
        cpf = input.cpf,
        email = input.email,
        cellphone = input.cellphone,
        countryCode = input.countryCode,
        isMain = input.isMain,
        member = input.member?.let { member ->
            GuardianMember(member.id, member.basicUserPerson?.let { GuardianPerson(it.fullName, it.photo) })
        },
    )
}
