/*
 * Builds a domain LiveChannel from a network channel response, turning absent names and
 * descriptions into empty strings and absent isLive and canShare flags into false. The nested
 * ongoing transmission goes through the injected nullable mapper, and each small-group name
 * becomes a SmallGroup.
 */
package app.mapping.live

import app.domain.live.LiveChannel
import app.domain.live.LiveTransmission
import app.mapping.EntityMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.live.LiveChannelResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import java.util.Locale

class LiveChannelMapper(private val transmissionMapper: NullableMapper<LiveTransmissionResponse, LiveTransmission>) :
    EntityMapper<LiveChannelResponse, LiveChannel> {
    override fun map(input: LiveChannelResponse) = toModel(input)

    fun toModel(input: LiveChannelResponse) = LiveChannel(
        id = input.id,
        name = input.name ?: "",
        type =
            input.channelType?.takeIf { it.isNotBlank() }?.let {
                // A null or blank type maps to UNKNOWN, and so does a value matching no LiveType
                // constant.
                runCatching { LiveType.valueOf(it.uppercase(Locale.ROOT)) }.getOrNull()
            } ?: LiveType.UNKNOWN,
        description = input.description ?: "",
        image = input.image,
        link = input.url,
        streamUrl = input.streamUrl,
        isLive = input.isLive ?: false,
        ongoingTransmission = transmissionMapper.map(input.ongoingTransmission) as LiveTransmission?,
        resourceUri = input.resourceUri,
        canShare = input.canShare ?: false,
        smallGroups = input.smallGroupsNames?.map {
                // Only names arrive in the response, so id, logo and image stay null; a null name
                // list leaves smallGroups null rather than empty.
                SmallGroup(
                    id = null,
                    name = it,
                    logo = null,
                    image = null,
                )
            },
    )
}
