/*
 * Lifts a single-item mapper to nullable input, passing null through unmapped.
 */
package app.mapping

internal class NullableMapperImpl<I, O>(private val mapper: EntityMapper<I, O>) : NullableMapper<I, O> {
    override fun map(input: I?): O? = if (input == null) null else mapper.map(input)
}
