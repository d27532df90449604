/*
 * Turns a domain reaction into its request body, formatting the date with the pattern
 * yyyy-MM-dd'T'HH:mm:ss, which has no zone or fraction-of-second field.
 */
package app.mapping.live

import utils.DateUtils
import app.domain.live.LiveReaction
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.live.LiveReactionRequest

class LiveReactionRequestMapper : EntityMapper<LiveReaction, LiveReactionRequest> {
    override fun map(input: LiveReaction) = toRequest(input)

    fun toRequest(input: LiveReaction) = LiveReactionRequest(
        reactionType = input.reaction,
        timestamp = DateUtils.getString(input.date, "yyyy-MM-dd'T'HH:mm:ss")
    )
}
