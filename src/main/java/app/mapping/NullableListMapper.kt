/*
 * Converts a list that may be null into a list that is never null.
 */
package app.mapping

interface NullableListMapper<I, O> {
    fun map(input: List<I>?): List<O>
}
