/*
 * Each implementer answers both questions per item; neither member has a default.
 */
package display

/**
 * A list item that may be content exclusive to a plan; the star component of its row reads both
 * members.
 */
interface FlexibleItem {
    fun isExclusiveContent(): Boolean

    /** Whether the list marks exclusive content with the star. */
    fun getDisplayModel(): Boolean
}
