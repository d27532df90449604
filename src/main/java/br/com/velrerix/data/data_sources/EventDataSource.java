/*
 * Declares the event operations the data layer offers callers, as Kotlin suspend functions: each
 * takes a Continuation whose type argument is the real result, and each returns Object. It covers
 * listing and fetching events, categories, tickets and transactions, creating paid or unpaid
 * transactions, sending ticket info files and cancelling a transaction. Most results are bare
 * bodies, but getEventTicketInfo keeps the retrofit2 Response so its caller can check the HTTP
 * status.
 */
package br.com.velrerix.data.data_sources;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.event.EventCategoryResponse;
import br.com.velrerix.data.network.model.event.EventResponse;
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest;
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse;
import br.com.velrerix.data.network.model.event.EventTicketResponse;
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse;
import br.com.velrerix.data.network.model.event.EventTransactionResponse;
import br.com.velrerix.data.network.model.event.EventTransactionRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pagination.Pagination;

import retrofit2.Response;

public interface EventDataSource {
   /**
    * Takes a Pagination object instead of separate offset and limit, plus the same filters as
    * EventService.getEventList. The boxed Boolean and String types let a caller pass null for any
    * filter.
    */
   Object getEventList(
      Pagination pagination,
      Boolean isLive,
      Boolean showOnApp,
      Boolean registered,
      String startGte,
      String startLte,
      String endGte,
      String limitDateGte,
      Boolean isHighlighted,
      Boolean payToParticipate,
      String categoriesFilter,
      Boolean hasTickets,
      Boolean hasFreeTickets,
      Boolean hasOngoingTickets,
      String day,
      Boolean thisWeek,
      Boolean thisMonth,
      Boolean agendaEnabled,
      String orderBy,
      Continuation<? super PagedListResponse<EventResponse>> $completion);

   Object getEvent(int id, Continuation<? super EventResponse> $completion);

   Object getEventTransactionList(int limit, int offset, Continuation<? super PagedListResponse<EventTransactionResponse>> $completion);

   Object getEventTicketList(int limit, int offset, Continuation<? super PagedListResponse<EventTicketResponse>> $completion);

   Object getEventTicketInfo(
      int id,
      Continuation<? super Response<EventTicketResponse>> $completion);

   Object getCategoryList(Continuation<? super PagedListResponse<EventCategoryResponse>> $completion);

   Object postEventTransaction(EventTransactionRequest eventTransactionRequest,
                               Continuation<? super EventTransactionRequestResponse> $completion);

   /**
    * Takes the same request type as postEventTransaction but completes with Unit, so no response
    * body reaches the caller.
    */
   Object postEventTransactionWithNoPayment(EventTransactionRequest eventTransactionRequest,
                                            Continuation<? super Unit> $completion);

   Object postEventTicketInfoFieldFile(EventTicketInfoFieldFileRequest eventTicketInfoSubscriptionMapRequest,
                                       Continuation<? super EventTicketInfoFieldFileResponse> $completion);

   Object postCancelEventTransaction(int transactionPk, Continuation<? super Unit> $completion);
}
