package app.mapping.live

import app.domain.live.LiveReactionSummary
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.live.LiveReactionSummaryResponse

class LiveReactionSummaryMapper : EntityMapper<Any?, Any?> {
    /**
     * The response's name becomes the type and its total the amount.
     */
    override fun map(o: Any?) = toModel(o as LiveReactionSummaryResponse)

    fun toModel(input: LiveReactionSummaryResponse) = LiveReactionSummary(
        type = input.name,
        amount = input.total,
    )
}
