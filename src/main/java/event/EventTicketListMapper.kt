/*
 * Gives back the exact value it receives, null included; the mappers passed to its constructor
 * play no part in map.
 */
package event

import app.mapping.EntityMapper
import app.mapping.NullableMapper

// Only app.di3's AppModule names it: the response it is handed holds no more than it passes on.
class EventTicketListMapper(private val ticketMapper: NullableMapper<*, *>, private val titleMapper: NullableMapper<*, *>, private val fieldFileMapper: NullableMapper<*, *>, private val submitMapper: NullableMapper<*, *>) : EntityMapper<Any?, Any?> {
    override fun map(input: Any?): Any? = input
}
