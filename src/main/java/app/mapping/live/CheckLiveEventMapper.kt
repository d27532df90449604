/*
 * Converts a network check-live response into the domain CheckLiveEvent, copying only its hasLive
 * flag; map simply delegates to toModel.
 */
package app.mapping.live

import app.domain.live.CheckLiveEvent
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.live.CheckLiveEventResponse

class CheckLiveEventMapper : EntityMapper<CheckLiveEventResponse, CheckLiveEvent> {
    override fun map(input: CheckLiveEventResponse) = toModel(input)

    fun toModel(input: CheckLiveEventResponse) = CheckLiveEvent(
        hasLive = input.hasLive,
    )
}
