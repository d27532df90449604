package app.mapping.live

import utils.DateUtils
import app.domain.live.LiveReaction
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.live.LiveReactionRequest

class LiveReactionRequestMapper : EntityMapper<Any?, Any?> {
    override fun map(o: Any?) = toRequest(o as LiveReaction)

    fun toRequest(input: LiveReaction) = LiveReactionRequest(
        reactionType = input.type,
        timestamp = DateUtils.getString(input.date, "yyyy-MM-dd'T'HH:mm:ss")
    )
}
