/*
 * Wraps a preach as a playable audio source: it chooses the stream URL, exposes it to the player
 * as a Media, reports whether any audio exists and looks up saved progress. Callers write token,
 * and the Media reads it only when asked.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio

import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachMediaProgress
import br.com.velrerix.domain.model.preach.PreachPlayMedia
import br.com.velrerix.models.player.Media

class PreachAudioSource(val preach: Preach) {
    var token: String = ""

    /**
     * Prefers audioUrl. A null or blank audioUrl falls back to soundcloudUrl, and a null
     * soundcloudUrl gives an empty string.
     */
    private fun resolveAudioUrl(): String {
        val url = preach.audioUrl

        return if (url.isNullOrBlank()) {
            preach.soundcloudUrl ?: ""
        } else {
            url
        }
    }

    fun toMedia(): Media {
        // Every property is a getter, so title, resource and token are recomputed on each read and
        // pick up later changes to token.
        return object : Media {
            override fun equals(other: Any?): Boolean {
                return title == (other as Media?)?.title && resource == (other as Media?)?.resource
            }

            override val title: String
                get() = preach.title ?: ""
            override val resource: String
                get() = resolveAudioUrl()
            override val token: String
                get() = "OAuth ${this@PreachAudioSource.token}"
        }
    }

    fun mediaProgress(mediaType: PreachPlayMedia): PreachMediaProgress? {
        return preach.getMediaProgress(mediaType)
    }

    fun hasAudio(): Boolean {
        val url = preach.soundcloudUrl
        val audioUrl = preach.audioUrl

        return (url != null && url.isNotBlank()) || (audioUrl != null && audioUrl.isNotBlank())
    }
}
