/*
 * Converts a whole list from one layer's type to another's.
 */
package app.mapping

interface ListMapper<I, O> {
    fun map(input: List<I>): List<O>
}
