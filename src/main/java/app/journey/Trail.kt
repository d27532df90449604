/*
 * Describes a trail by id, name and resource URI, with an inOrder flag and an optional thumbnail.
 */
package app.journey

data class Trail(
    val id: Long,
    val name: String,
    val inOrder: Boolean,
    val resourceUri: String,
    val thumbnail: String?
)
