/*
 * Converts calls on EventDataSource into Result values for the event features: event lists and
 * details, categories, tickets, buyer info, ticket field files and transactions. Each method calls
 * one data source function and casts the raw reply to the expected network type. It then runs the
 * reply through the injected mapper for that type and returns the mapped value in Result.Success.
 * Before calling the source, getEventList turns its Date and List filters into strings.
 * postEventTransaction picks a paid or unpaid endpoint based on the input's payment id. The class
 * keeps no state beyond the constructor dependencies, so calls can be made in any order.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse
import br.com.velrerix.data.network.util.executeNetworkCall
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import utils.DateUtils
import event.EventTicketBuyerInfo
import event.EventTicketInfoFieldFileSubmit
import event.EventTransaction
import event.EventTransactionInput
import java.util.Date
import app.mapping.EntityMapper
import org.apache.commons.lang.time.DateFormatUtils
import pagination.Pagination
import app.mapping.page.PagedListResponseMapper
import payment.PaymentInfo
import app.contactus.repository.EventRepository

/**
 * This class adapts EventDataSource calls to domain results. Each public method wraps its whole
 * body in executeNetworkCall, and the mappers are injected per response type. The unchecked `as` casts on
 * data source results throw if a source returns an unexpected type.
 */
class EventRepositoryImpl(
    private val eventRemoteDataSource: EventDataSource,
    private val pagedListEventResponseToEntityMapper: PagedListResponseMapper<Any?, Any?>,
    private val eventResponseToEntityMapper: EntityMapper<Any?, Any?>,
    private val pagedListEventCategoryResponseToEntityMapper: PagedListResponseMapper<Any?, Any?>,
    private val eventTicketInfoFieldFileSubmitToRequestMapper: EntityMapper<Any?, Any?>,
    private val eventTicketInfoFieldFileResponseToEntityMapper: EntityMapper<Any?, Any?>,
    private val eventTicketResponseToEntityMapper: PagedListResponseMapper<Any?, Any?>,
    private val eventTransactionInputToRequestMapper: EntityMapper<Any?, Any?>,
    private val eventTransactionResponseToEntityMapper: EntityMapper<Any?, Any?>,
    private val eventTransactionResponseToEntityListMapper: PagedListResponseMapper<Any?, Any?>,
    private val eventTicketBuyerInfoResponseToEntityMapper: EntityMapper<Any?, Any?>,
    ) : EventRepository {

    /**
     * A missing body throws NullPointerException here instead of producing an empty list. Whatever
     * executeNetworkCall does with exceptions decides what the caller sees.
     */
    override suspend fun getEventTicketInfo(ticketId: Int) = executeNetworkCall {
        val response = eventRemoteDataSource
            .getEventTicketInfo(
                ticketId,
            ).body()!!

        // A null additionalInfos list also throws NullPointerException. Each entry is mapped one
        // by one and cast to EventTicketBuyerInfo, so the result keeps the server's order. An
        // empty list gives Result.Success of an empty list.
        val result = response.additionalInfos!!.map {
            eventTicketBuyerInfoResponseToEntityMapper.map(it) as EventTicketBuyerInfo
        }

        Result.Success(result)
    }

    override suspend fun getEventList(
        meta: Pagination,
        isLive: Boolean?,
        showOnApp: Boolean?,
        isRegistered: Boolean?,
        startDateGte: Date?,
        startDateLte: Date?,
        endDateGte: Date?,
        limitDateGte: Date?,
        isHighlighted: Boolean?,
        payToParticipate: Boolean?,
        categoriesFilter: List<Int>?,
        hasTickets: Boolean?,
        hasFreeTickets: Boolean?,
        isSubscriptionActive: Boolean?,
        day: Date?,
        thisWeek: Boolean?,
        thisMonth: Boolean?,
        agendaEnabled: Boolean?,
        orderBy: String?,
    ): Result<*> = executeNetworkCall {
        // A null filter is passed through as null, so the source receives no value for it.
        // startDateGte and day are sent with the date-only pattern, while startDateLte, endDateGte
        // and limitDateGte use the ISO date-time pattern. For categoriesFilter, listOf(3, 14)
        // becomes "[3, 14]" from toString, then "[3,14]" once spaces are removed, then "3,14" once
        // the brackets are stripped. An empty list becomes an empty string, not null.
        val response = eventRemoteDataSource
            .getEventList(
                meta,
                isLive,
                showOnApp,
                isRegistered,
                startDateGte?.let { DateUtils.getString(it, "yyyy-MM-dd") },
                startDateLte?.let { DateUtils.getString(it, DateFormatUtils.ISO_DATETIME_FORMAT.pattern) },
                endDateGte?.let { DateUtils.getString(it, DateFormatUtils.ISO_DATETIME_FORMAT.pattern) },
                limitDateGte?.let { DateUtils.getString(it, DateFormatUtils.ISO_DATETIME_FORMAT.pattern) },
                isHighlighted,
                payToParticipate,
                // Ids as a comma-separated list without spaces or brackets
                categoriesFilter?.toString()?.replace(" ", "", false)?.removeSurrounding("[", "]"),
                hasTickets,
                hasFreeTickets,
                isSubscriptionActive,
                day?.let { DateUtils.getString(it, "yyyy-MM-dd") },
                thisWeek,
                thisMonth,
                agendaEnabled,
                orderBy,
            )

        // Unlike the other methods, the source's reply goes to the mapper without a cast. The
        // mapper therefore receives whatever type getEventList returns.
        Result.Success(pagedListEventResponseToEntityMapper.map(response))
    }

    override suspend fun postEventTransaction(eventTransactionInput: EventTransactionInput): Result<*> = executeNetworkCall {
        // Both endpoints receive the same mapped request. Only the choice of endpoint depends on
        // paymentId.
        val request = eventTransactionInputToRequestMapper
            .map(eventTransactionInput) as EventTransactionRequest

        // With a payment id, the paid endpoint's reply is cast to a non-null type, so a null reply
        // throws instead of reaching the placeholder branch. Without a payment id, whatever the
        // no-payment endpoint returns is thrown away and response becomes null.
        val response = if (eventTransactionInput.paymentId != null) {
            eventRemoteDataSource
                .postEventTransaction(
                    request,
                ) as EventTransactionRequestResponse
        } else {
            eventRemoteDataSource
                .postEventTransactionWithNoPayment(
                    request,
                )
            null
        }

        // The placeholder is only reached when there is no payment id. It has id 0, UNKNOWN
        // payment method and status, and null in every other field.
        if (response != null) {
            Result.Success(eventTransactionResponseToEntityMapper.map(response))
        } else {
            // No transaction response without a payment: return a placeholder transaction
            Result.Success(
                EventTransaction(
                    0,
                    PaymentInfo(
                        method = PaymentMethod.UNKNOWN,
                        status = PaymentStatus.UNKNOWN,
                    ),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                ),
            )
        }
    }

    override suspend fun postEventTicketInfoFieldFile(
        eventTicketInfoFieldFileSubmit: EventTicketInfoFieldFileSubmit,
    ): Result<*> = executeNetworkCall {
        val request = eventTicketInfoFieldFileSubmitToRequestMapper
            .map(eventTicketInfoFieldFileSubmit) as EventTicketInfoFieldFileRequest

        // The reply is cast before mapping, so a reply of any other type throws inside
        // executeNetworkCall before the mapper runs.
        val response = eventRemoteDataSource.postEventTicketInfoFieldFile(
            request,
        ) as EventTicketInfoFieldFileResponse

        Result.Success(
            eventTicketInfoFieldFileResponseToEntityMapper.map(response),
        )
    }

    override suspend fun getCategoryList(): Result<*> = executeNetworkCall {
        // The category list takes no paging arguments; whatever single page the source returns is
        // mapped as is.
        val response = eventRemoteDataSource.getCategoryList() as PagedListResponse<*>

        Result.Success(pagedListEventCategoryResponseToEntityMapper.map(response))
    }

    override suspend fun getEvent(eventId: Int): Result<*> = executeNetworkCall {
        val response = eventRemoteDataSource.getEvent(
            eventId,
        ) as EventResponse

        Result.Success(eventResponseToEntityMapper.map(response))
    }

    override suspend fun getEventTransactionList(limit: Int, offset: Int): Result<*> = executeNetworkCall {
        // The arguments go to the source in limit, offset order, exactly as received, with no
        // range checks here.
        val response = eventRemoteDataSource.getEventTransactionList(limit, offset) as PagedListResponse<*>

        Result.Success(
           eventTransactionResponseToEntityListMapper.map(
               response
           )
        )
    }

    /**
     * The source's return value is ignored. Any call that does not throw produces
     * Result.Success(Unit), no matter what the server answered.
     */
    override suspend fun postCancelEventTransaction(transactionId: Int): Result<*> = executeNetworkCall {
        eventRemoteDataSource.postCancelEventTransaction(
            transactionId
        )

        Result.Success(Unit)
    }

    /**
     * This method is not an override, so it can only be reached through this class. Its arguments
     * go in offset, limit order, which is the reverse of getEventTransactionList.
     */
    suspend fun getEventTicketList(offset: Int, limit: Int): Result<*> = executeNetworkCall {
        val response = eventRemoteDataSource.getEventTicketList(offset, limit) as PagedListResponse<*>

        Result.Success(
            eventTicketResponseToEntityMapper.map(
                response,
            ),
        )
    }
}
