/*
 * Copies a buyer-info response's label and value into an EventTicketBuyerInfo.
 */
package event

import app.mapping.EntityMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.event.EventTicketBuyerInfoResponse

/**
 * One answer a ticket's buyer gave: the question's label and the value filled in.
 */
class EventSubmitMapper(private val ownerMapper: NullableMapper<*, *>) : EntityMapper<Any?, Any?> {
    /**
     * Unchecked cast: null or any other type throws rather than mapping.
     */
    override fun map(input: Any?): Any? = (input as EventTicketBuyerInfoResponse).let { EventTicketBuyerInfo(it.label, it.value) }
}
