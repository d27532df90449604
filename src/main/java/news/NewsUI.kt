/*
 * Holds one news item's display data, with several fields allowed to be null.
 */
package news

data class NewsUI(
    val id: Long,
    val title: String,
    val subtitle: String,
    val contentUrl: String?,
    val imageUrl: String?,
    val smallGroups: List<SmallGroupInfo>?,
    val exclusiveContent: Boolean
) {
    companion object
}
