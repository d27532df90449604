/*
 * Maps any value to itself, returning input unchanged; built with a NullableMapper.
 */
package data

// Only app.di3's AppModule2 names it: nothing else in the app injects or calls it.
class Adapter(private val notifier: app.mapping.NullableMapper<*, *>) : app.mapping.EntityMapper<Any?, Any?> {
    override fun map(input: Any?): Any? = input
}
