/*
 * Converts a network transmission into the domain LiveTransmission, parsing its ISO start and end
 * strings with DateUtils and defaulting a missing description to empty and a missing live flag to
 * false.
 */
package app.mapping.live

import utils.DateUtils
import app.domain.live.LiveTransmission
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.domain.model.smallgroup.SmallGroup

class LiveTransmissionMapper : EntityMapper<LiveTransmissionResponse, LiveTransmission> {
    override fun map(input: LiveTransmissionResponse) = toModel(input)

    fun toModel(input: LiveTransmissionResponse) = LiveTransmission(
        id = input.id,
        name = input.name,
        description = input.description ?: "",
        dateStart = DateUtils.getDateFromDateIso(input.start),
        dateEnd = DateUtils.getDateFromDateIso(input.end),
        isLive = input.isLive ?: false,
        url = input.urlLive,
        smallGroups = input.smallGroupsNames?.map {
            // Small groups arrive as bare names, so each becomes a SmallGroup whose id, logo and
            // image are null; a null name list yields null.
            SmallGroup(
                id = null,
                name = it,
                logo = null,
                image = null,
            )
        }
    )
}
