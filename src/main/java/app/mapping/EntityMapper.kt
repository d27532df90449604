/*
 * Declares the one-way conversion of a single value that the mappers here implement.
 */
package app.mapping

/**
 * Maps one value of a layer to the matching value of another.
 */
interface EntityMapper<I, O> {
    fun map(input: I): O
}
