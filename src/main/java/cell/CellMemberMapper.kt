/*
 * Copies each field of a member response, in order and unconverted, into a domain CellMember;
 * CellMeetingReportMapper uses it for participants and visitors alike.
 */
package cell

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.cell.CellMemberResponse
import br.com.velrerix.domain.model.cell.CellMember

class CellMemberMapper : EntityMapper<CellMemberResponse, CellMember> {
    override fun map(input: CellMemberResponse) = CellMember(
        input.id,
        input.membershipId,
        input.name,
        input.cellphone,
        input.email,
        input.photo,
        input.hasWhatsApp,
        input.resourceUri,
        input.membershipUri,
        input.acceptedJesus,
    )
}
