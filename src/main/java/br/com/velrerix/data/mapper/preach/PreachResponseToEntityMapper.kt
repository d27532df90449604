/*
 * Maps a preach response to its entity. It defaults exclusiveContent to false and turns the play
 * records into per-media progress entries.
 */
package br.com.velrerix.data.mapper.preach

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachMediaProgress
import br.com.velrerix.domain.model.preach.PreachPlayMedia

class PreachResponseToEntityMapper : EntityMapper<PreachResponse, Preach> {
    /**
     * A null plays list is read as empty. Each play's media string is matched against the
     * PreachPlayMedia constant names, and a play with no match is dropped, so one play with a
     * known name and one with an unknown name give a single progress entry.
     */
    override fun map(input: PreachResponse) = Preach(
        id = input.id,
        title = input.title,
        description = input.description,
        image = input.image,
        text = input.text,
        audioUrl = input.audioUrl,
        soundcloudUrl = input.soundcloudUrl,
        percent = input.percent,
        hasMedia = input.hasMedia,
        isExclusiveContent = input.exclusiveContent ?: false,
        mediaProgress = input.plays.orEmpty().mapNotNull { play ->
            PreachPlayMedia.values().firstOrNull { it.name == play.media }?.let { PreachMediaProgress(it, play.currentTime, play.totalTime) }
        },
    )
}
