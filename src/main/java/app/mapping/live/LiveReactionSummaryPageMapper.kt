/*
 * Maps a page of reaction summaries plus an optional new transmission into the domain page. Each
 * summary is converted by the injected list mapper and the transmission by the nullable mapper, so
 * the result carries both the counts and the transmission value.
 */
package app.mapping.live

import app.domain.live.LiveReactionCount
import app.domain.live.LiveReactionSummaryPage
import app.domain.live.LiveTransmission
import app.mapping.EntityMapper
import app.mapping.ListMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse
import br.com.velrerix.data.network.model.live.LiveReactionSummaryResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse

class LiveReactionSummaryPageMapper(
    private val liveReactionSummaryMapper: ListMapper<LiveReactionSummaryResponse, LiveReactionCount>,
    private val transmissionMapper: NullableMapper<LiveTransmissionResponse, LiveTransmission>,
) : EntityMapper<LiveReactionSummaryPageResponse, LiveReactionSummaryPage> {
    override fun map(input: LiveReactionSummaryPageResponse) = toModel(input)

    /**
     * newTransmission is passed on even when null, leaving the resulting transmission to the
     * nullable mapper.
     */
    fun toModel(input: LiveReactionSummaryPageResponse) = LiveReactionSummaryPage(
        reactions = liveReactionSummaryMapper.map(input.objects),
        transmission = transmissionMapper.map(input.newTransmission),
    )
}
