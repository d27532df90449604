package app.mapping.live

import app.domain.live.LiveReactionCount
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.live.LiveReactionSummaryResponse

class LiveReactionSummaryMapper : EntityMapper<LiveReactionSummaryResponse, LiveReactionCount> {
    /**
     * The response's name becomes the reaction's name and its total the count.
     */
    override fun map(input: LiveReactionSummaryResponse) = toModel(input)

    fun toModel(input: LiveReactionSummaryResponse) = LiveReactionCount(
        name = input.name,
        count = input.total,
    )
}
