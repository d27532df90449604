/*
 * A banner's name and image, whether it is a video, and an optional URL.
 */
package app.home

data class HomeBanner(
    val name: String,
    val image: String,
    val isVideo: Boolean,
    val url: String?,
)
