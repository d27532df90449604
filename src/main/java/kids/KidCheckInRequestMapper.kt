/*
 * Maps the network check-in answer to the CheckInResponse of the checkin package.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.CheckInResponse

class KidCheckInRequestMapper : EntityMapper<CheckInResponse, checkin.CheckInResponse> {
    /**
     * == true turns a null alreadyCheckedIn into false.
     */
    override fun map(input: CheckInResponse) = checkin.CheckInResponse(input.code, input.alreadyCheckedIn == true)
}
