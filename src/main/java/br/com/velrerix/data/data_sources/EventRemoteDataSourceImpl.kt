/*
 * Adapts the event network service into suspend calls that hand back plain bodies. Each call
 * forwards its arguments to one EventService method and unwraps the Retrofit Response through
 * bodyOrThrow, so callers see either the parsed body or an exception. Calls with no useful body
 * check only the status.
 */
package br.com.velrerix.data.data_sources

import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.service.EventService
import pagination.Pagination
import retrofit2.HttpException
import retrofit2.Response

/**
 * EventDataSource over EventService. Non-2xx responses become HttpException; the ticket info call
 * hands back the Response itself, as its caller reads the body.
 */
class EventRemoteDataSourceImpl(
    private val eventService: EventService,
) : EventDataSource {

    /**
     * Pagination carries Long offset and limit, narrowed here with toInt; values past the Int
     * range wrap rather than fail. The nullable filters pass through unchanged, in the service's
     * parameter order.
     */
    override suspend fun getEventList(
        pagination: Pagination,
        isLive: Boolean?,
        showOnApp: Boolean?,
        registered: Boolean?,
        startGte: String?,
        startLte: String?,
        endGte: String?,
        limitDateGte: String?,
        isHighlighted: Boolean?,
        payToParticipate: Boolean?,
        categoriesFilter: String?,
        hasTickets: Boolean?,
        hasFreeTickets: Boolean?,
        hasOngoingTickets: Boolean?,
        day: String?,
        thisWeek: Boolean?,
        thisMonth: Boolean?,
        agendaEnabled: Boolean?,
        orderBy: String?,
    ) = eventService.getEventList(
        pagination.offset.toInt(), pagination.limit.toInt(), isLive, showOnApp, registered, startGte, startLte,
        endGte, limitDateGte, isHighlighted, payToParticipate, categoriesFilter, hasTickets, hasFreeTickets,
        hasOngoingTickets, day, thisWeek, thisMonth, agendaEnabled, orderBy,
    ).bodyOrThrow()

    override suspend fun getEvent(id: Int) = eventService.getEvent(id).bodyOrThrow()

    override suspend fun getEventTransactionList(limit: Int, offset: Int) =
        eventService.getEventTransactionList(limit, offset).bodyOrThrow()

    override suspend fun getEventTicketList(limit: Int, offset: Int) =
        eventService.getEventTicketList(offset, limit).bodyOrThrow()

    /**
     * Unlike bodyOrThrow, this returns a 2xx answer with an empty body instead of failing.
     */
    override suspend fun getEventTicketInfo(id: Int) = eventService.getEventTicketInfo(id).also {
        if (!it.isSuccessful) throw HttpException(it)
    }

    override suspend fun getCategoryList() = eventService.getCategoryList().bodyOrThrow()

    override suspend fun postEventTransaction(eventTransactionRequest: EventTransactionRequest) =
        eventService.postEventTransaction(eventTransactionRequest).bodyOrThrow()

    /**
     * Only the status matters here; the response body is discarded and the function returns Unit.
     */
    override suspend fun postEventTransactionWithNoPayment(eventTransactionRequest: EventTransactionRequest) {
        eventService.postEventTransactionWithNoPayment(eventTransactionRequest).also {
            if (!it.isSuccessful) throw HttpException(it)
        }
    }

    override suspend fun postEventTicketInfoFieldFile(eventTicketInfoSubscriptionMapRequest: EventTicketInfoFieldFileRequest) =
        eventService.postEventTicketInfoFieldFile(eventTicketInfoSubscriptionMapRequest).bodyOrThrow()

    override suspend fun postCancelEventTransaction(transactionPk: Int) {
        eventService.postCancelEventTransaction(transactionPk).also {
            if (!it.isSuccessful) throw HttpException(it)
        }
    }

    /**
     * A 2xx answer with no body, such as an empty 204, still fails here with a
     * NullPointerException from the !! assertion; a non-2xx answer throws HttpException carrying
     * the response.
     */
    private fun <T> Response<T>.bodyOrThrow(): T {
        if (!isSuccessful) throw HttpException(this)
        return body()!!
    }
}
