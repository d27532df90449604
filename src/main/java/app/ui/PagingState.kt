package app.ui

/**
 * Where the loaded items of a paged list stand: the offset of the last page, the total count and
 * the page size.
 */
data class PagingState(
    val currentOffset: Long,
    val total: Long,
    val pageSize: Long
)
