package sharing

/**
 * Something the user shares: the object and the section it belongs to, and the link the backend
 * made for it.
 */
data class ShareContent(
    val objectId: Int?,
    val link: String?,
    val section: String?,
    val imageUrl: String?,
    val title: String?
)
