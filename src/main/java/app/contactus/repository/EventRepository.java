/*
 * Declares event calls, each suspending through a Continuation: ticket info, an event listing with
 * many optional filters, categories, single events, transactions and their cancellation, and a
 * file upload for a ticket info field.
 */
package app.contactus.repository;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import pagination.Pagination;
import event.EventTicketInfoFieldFileSubmit;
import event.EventTransactionInput;

public interface EventRepository {
    Object getEventTicketInfo(int ticketId, Continuation continuation);

    /**
     * All filters except the pagination are nullable boxed types, so null can mean "not set";
     * orderBy is a plain string.
     */
    Object getEventList(Pagination meta, Boolean isLive, Boolean showOnApp, Boolean isRegistered, Date startDateGte, Date startDateLte, Date endDateGte, Date limitDateGte, Boolean isHighlighted, Boolean payToParticipate, List<Integer> categoriesFilter, Boolean hasTickets, Boolean hasFreeTickets, Boolean isSubscriptionActive, Date day, Boolean thisWeek, Boolean thisMonth, Boolean agendaEnabled, String orderBy, Continuation continuation);

    Object postEventTransaction(EventTransactionInput eventTransactionInput, Continuation continuation);

    /**
     * Uses its own submit type rather than EventTransactionInput.
     */
    Object postEventTicketInfoFieldFile(EventTicketInfoFieldFileSubmit eventTicketInfoFieldFileSubmit, Continuation continuation);

    Object getCategoryList(Continuation continuation);

    Object getEvent(int eventId, Continuation continuation);

    /**
     * Paged by limit and offset, both plain ints, so neither can be left unset.
     */
    Object getEventTransactionList(int limit, int offset, Continuation continuation);

    /**
     * Takes only the transaction's int id, not an EventTransactionInput.
     */
    Object postCancelEventTransaction(int eventTransactionId, Continuation continuation);
}
