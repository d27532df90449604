package event

import app.mapping.EntityMapper
import app.mapping.NullableMapper

// Only app.di3's AppModule names it: the response it is handed holds no more than it passes on.
class EventPagedMapper(private val membersMapper: NullableMapper<*, *>) : EntityMapper<Any?, Any?> {
    override fun map(input: Any?): Any? = input
}
