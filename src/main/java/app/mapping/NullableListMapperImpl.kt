/*
 * Adapts a single-item mapper to a nullable list, treating null like an empty list.
 */
package app.mapping

internal class NullableListMapperImpl<I, O>(private val mapper: EntityMapper<I, O>) : NullableListMapper<I, O> {
    override fun map(input: List<I>?): List<O> {
        val output = input?.map { mapper.map(it) }
        return output ?: listOf()
    }
}
