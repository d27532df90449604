package app.mapping.live

import app.domain.live.CheckLiveEvent
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.live.CheckLiveEventResponse

class CheckLiveEventMapper : EntityMapper<Any?, Any?> {
    /**
     * Any input that is not a CheckLiveEventResponse throws ClassCastException.
     */
    override fun map(o: Any?) = toModel(o as CheckLiveEventResponse)

    fun toModel(input: CheckLiveEventResponse) = CheckLiveEvent(
        hasLive = input.hasLive,
    )
}
