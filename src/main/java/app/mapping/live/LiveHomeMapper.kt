/*
 * Assembles the live home data by handing the response's channel list to a nullable list mapper
 * and its transmissions to a paged-list mapper.
 */
package app.mapping.live

import app.domain.live.HomeData
import app.domain.live.LiveChannel
import app.domain.live.LiveTransmission
import app.mapping.NullableListMapper
import paging.PagedList
import app.mapping.page.PagedListResponseMapper
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.live.LiveChannelResponse
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse

class LiveHomeMapper(
    private val channelsMapper: NullableListMapper<LiveChannelResponse, LiveChannel>,
    private val transmissionsMapper: PagedListResponseMapper<LiveTransmissionResponse, LiveTransmission>,
) : EntityMapper<LiveHomeResponse, HomeData> {
    override fun map(input: LiveHomeResponse) = toModel(input)

    /**
     * The response must carry transmissions, since the !! throws otherwise; the casts also throw
     * if either injected mapper returns null.
     */
    fun toModel(input: LiveHomeResponse) = HomeData(
        channels = channelsMapper.map(input.channels) as List<LiveChannel>,
        transmissions = transmissionsMapper.map(input.transmissions!!) as PagedList<LiveTransmission>,
    )
}
