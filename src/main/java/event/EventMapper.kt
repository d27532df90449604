package event

import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.event.EventResponse
import events.EventOrder

/**
 * An event of the API as the lists and the detail show it. The response holds its id and name only,
 * so the part mappers have nothing to map yet.
 */
class EventMapper(
    private val imageMapper: NullableListMapper<*, *>,
    private val ticketInfoMapper: NullableListMapper<*, *>,
    private val titleMapper: NullableListMapper<*, *>,
    private val dateMapper: NullableListMapper<*, *>,
    private val priceMapper: NullableMapper<*, *>,
    private val scheduleMapper: NullableListMapper<*, *>,
) : EntityMapper<Any?, Any?> {
    override fun map(input: Any?): Any? = (input as EventResponse).let { EventOrder(it.id, it.name) }
}
