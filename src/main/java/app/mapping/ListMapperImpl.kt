/*
 * Adapts a single-item mapper to whole lists, mapping each element in order.
 */
package app.mapping

internal class ListMapperImpl<I, O>(private val mapper: EntityMapper<I, O>) : ListMapper<I, O> {
    override fun map(input: List<I>): List<O> {
        return input.map { mapper.map(it) }
    }
}
