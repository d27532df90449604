/*
 * Maps any value to itself, returning input unchanged; built with a Database and a NullableMapper.
 */
package core

// Only app.di3's AppModule2 names it: nothing else in the app injects or calls it.
class Presenter(private val database: Database, private val apiService: app.mapping.NullableMapper<*, *>) : app.mapping.EntityMapper<Any?, Any?> {
    override fun map(input: Any?): Any? = input
}
