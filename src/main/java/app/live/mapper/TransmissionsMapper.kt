/*
 * Turns a domain channel into the UI model the live screens show. It copies fields one to one and
 * passes only the ongoing transmission to the injected mapper.
 */
package app.live.mapper

import app.domain.live.LiveChannel
import app.domain.live.LiveTransmission
import app.mapping.EntityMapper
import app.mapping.NullableMapper
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.home.LiveTransmissionUI

/**
 * Maps a channel for the live screens; its ongoing transmission goes through the given mapper.
 */
class TransmissionsMapper(
    private val transmissionMapper: NullableMapper<LiveTransmission, LiveTransmissionUI>
) : EntityMapper<LiveChannel, LiveChannelUI> {
    /**
     * A channel with no ongoing transmission hands null to the nullable mapper; resourceUri and
     * smallGroups are not copied into the UI model.
     */
    override fun map(input: LiveChannel) = LiveChannelUI(
        id = input.id,
        name = input.name,
        description = input.description,
        imageUrl = input.image,
        isLive = input.isLive,
        type = input.type,
        link = input.link,
        streamUrl = input.streamUrl,
        canShare = input.canShare,
        transmission = transmissionMapper.map(input.ongoingTransmission),
    )
}
