/*
 * Derives the paging decisions from a Pagination.
 */
package pagination

/**
 * Example: offset 40 and limit 20 give a next offset of 60. A null or empty next link means there
 * are no more pages.
 */
object OffsetUtils {

    /** A page has a successor while the server sends a next link. */
    @JvmStatic
    fun hasNext(pagination: Pagination): Boolean = !pagination.next.isNullOrEmpty()

    /** The next page starts right after the current one. */
    @JvmStatic
    fun nextOffset(pagination: Pagination): Long = pagination.offset + pagination.limit
}
