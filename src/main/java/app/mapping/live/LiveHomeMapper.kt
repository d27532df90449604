package app.mapping.live

import app.domain.live.HomeData
import app.domain.live.LiveChannel
import app.domain.live.LiveTransmission
import app.mapping.NullableListMapper
import paging.PagedList
import app.mapping.page.PagedListResponseMapper
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.live.LiveHomeResponse

class LiveHomeMapper(
    private val channelsMapper: NullableListMapper<Any?, Any?>,
    private val transmissionsMapper: PagedListResponseMapper<Any?, Any?>,
) : EntityMapper<Any?, Any?> {
    /**
     * Input of another type throws ClassCastException; casts below trust the delegated mappers'
     * result types.
     */
    override fun map(o: Any?) = toModel(o as LiveHomeResponse)

    fun toModel(input: LiveHomeResponse) = HomeData(
        channels = channelsMapper.map(input.channels) as List<LiveChannel>,
        transmissions = transmissionsMapper.map(input.transmissions) as PagedList<LiveTransmission>,
    )
}
