package pagination

/**
 * Where a page sits: its size, the link to the next page (empty or null on the last one), its
 * offset and the total count.
 */
data class Pagination(
    val limit: Long = 0L,
    val next: String? = null,
    val offset: Long = 0L,
    val totalCount: Long = 0L,
)
