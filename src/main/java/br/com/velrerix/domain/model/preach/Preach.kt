/*
 * A preach that tracks progress for each media; only id is required.
 */
package br.com.velrerix.domain.model.preach

/**
 * One preach: its text, its audio (a direct file or a SoundCloud track), and how far the user got
 * in each medium.
 */
data class Preach(
    val id: Int,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val text: String? = null,
    val audioUrl: String? = null,
    val soundcloudUrl: String? = null,
    val percent: Int? = null,
    val hasMedia: Boolean? = null,
    val isExclusiveContent: Boolean = false,
    val mediaProgress: List<PreachMediaProgress> = emptyList(),
) {
    /**
     * Returns the first entry with the given media, or null when no entry has it, so an empty list
     * always gives null.
     */
    fun getMediaProgress(media: PreachPlayMedia) = mediaProgress.firstOrNull { it.media == media }
}
