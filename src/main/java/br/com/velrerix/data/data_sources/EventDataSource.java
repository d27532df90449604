package br.com.velrerix.data.data_sources;

import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest;
import br.com.velrerix.data.network.model.event.EventTransactionRequest;

import kotlin.coroutines.Continuation;

import pagination.Pagination;

/**
 * Each method is a Kotlin suspend function seen from Java: the result comes back through the
 * Continuation, and the returned Object is either that result or a suspension marker.
 */
public interface EventDataSource {
   /**
    * Null filter arguments are meant to be left out of the request; the page position comes from
    * the Pagination value.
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
      Continuation $completion);

   Object getEvent(int id, Continuation $completion);

   Object getEventTransactionList(int limit, int offset, Continuation $completion);

   Object getEventTicketList(int limit, int offset, Continuation $completion);

   Object getEventTicketInfo(
      int id,
      Continuation $completion);

   Object getCategoryList(Continuation $completion);

   Object postEventTransaction(EventTransactionRequest eventTransactionRequest,
                               Continuation $completion);

   Object postEventTransactionWithNoPayment(EventTransactionRequest eventTransactionRequest,
                                            Continuation $completion);

   Object postEventTicketInfoFieldFile(EventTicketInfoFieldFileRequest eventTicketInfoSubscriptionMapRequest,
                                       Continuation $completion);

   /**
    * Takes the transaction's primary key, not a ticket id.
    */
   Object postCancelEventTransaction(int transactionPk, Continuation $completion);
}
