package app.mapping.live

import app.domain.live.LiveReactionSummary
import app.domain.live.LiveReactionSummaryPage
import app.domain.live.LiveTransmission
import app.mapping.EntityMapper
import app.mapping.ListMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse

class LiveReactionSummaryPageMapper(
    private val liveReactionSummaryMapper: ListMapper<Any?, Any?>,
    private val transmissionMapper: NullableMapper<Any?, Any?>,
) : EntityMapper<Any?, Any?> {
    override fun map(o: Any?) = toModel(o as LiveReactionSummaryPageResponse)

    /**
     * The updated transmission is nullable, so a page without a new transmission keeps it null.
     */
    fun toModel(input: LiveReactionSummaryPageResponse) = LiveReactionSummaryPage(
        summaries = liveReactionSummaryMapper.map(input.objects) as List<LiveReactionSummary>,
        updatedTransmission = transmissionMapper.map(input.newTransmission) as LiveTransmission?,
    )
}
