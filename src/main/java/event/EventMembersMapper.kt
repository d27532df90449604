/*
 * map returns its input unchanged: any type, null included, comes back as is.
 */
package event

import app.mapping.EntityMapper
import app.mapping.NullableListMapper

// Only app.di3's AppModule names it: the response it is handed holds no more than it passes on.
class EventMembersMapper(private val ownerMapper: NullableListMapper<*, *>) : EntityMapper<Any?, Any?> {
    override fun map(input: Any?): Any? = input
}
