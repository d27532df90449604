/*
 * map returns its input as given, of any type and null included. The three list mappers it is
 * built with do not affect the result.
 */
package engine

// Only app.di3's AppModule2 names it: nothing else in the app injects or calls it.
class SessionManager(private val adapters: app.mapping.NullableListMapper<*, *>, private val repositories: app.mapping.NullableListMapper<*, *>, private val stores: app.mapping.NullableListMapper<*, *>) : app.mapping.EntityMapper<Any?, Any?> {
    override fun map(input: Any?): Any? = input
}
