/*
 * Hands back whatever it is given: the same object, unchanged.
 */
package group

import app.mapping.EntityMapper

// Only app.di3's AppModule names it: the response it is handed holds no more than it passes on.
class GroupRequestMapper : EntityMapper<Any?, Any?> {
    override fun map(input: Any?): Any? = input
}
