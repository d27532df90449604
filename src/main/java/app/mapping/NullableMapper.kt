/*
 * Converts a value that may be null; the result may be null as well.
 */
package app.mapping

interface NullableMapper<I, O> {
    fun map(input: I?): O?
}
