/*
 * Describes one banner: name, image, whether it is a video, and an optional link.
 */
package app.ui

data class BannerUI(
    val name: String,
    val image: String,
    val isVideo: Boolean,
    val url: String?
)
