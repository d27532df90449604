/*
 * Builds the play request from a play report, sending the media by its name and both times
 * unchanged.
 */
package br.com.velrerix.data.mapper.preach

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.preach.PreachPlayRequest
import preach.PreachPlay

/** A play report to its request body. */
class PreachFilterMapper : EntityMapper<PreachPlay, PreachPlayRequest> {
    override fun map(input: PreachPlay) = PreachPlayRequest(input.media.name, input.currentTime, input.totalTime)
}
