/*
 * find searches anywhere in the text, so the scheme and host prefix don't matter. The optional .*&
 * skips query parameters that come before v=, and the capture takes exactly 11 characters.
 */
package utils

object YoutubeIdUtils {
    private val idPattern =
        Regex("(?:youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/)|youtu\\.be/)([A-Za-z0-9_-]{11})")

    /**
     * The video id of a YouTube link (watch, short, embed or live form); text that is no such link
     * is taken as the id itself.
     */
    @JvmStatic
    fun getYoutubeId(url: String): String = idPattern.find(url)?.groupValues?.get(1) ?: url
}
