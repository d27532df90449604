package app.contactus.repository;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import pagination.Pagination;
import event.EventTicketInfoFieldFileSubmit;
import event.EventTransactionInput;

/**
 * Every method is suspending and delivers its result through the continuation.
 */
public interface EventRepository {
    Object deleteEvent(int eventId, Continuation continuation);

    /**
     * All filters except the pagination are nullable boxed types, so null can mean "not set"; sort
     * is a plain string.
     */
    Object searchEvents(Pagination paginationEntity, Boolean online, Boolean free, Boolean featured, Date startDateMin, Date startDateMax, Date endDateMin, Date endDateMax, Boolean hasAvailableVacancies, Boolean exactMatch, List<Integer> categories, Boolean noBatches, Boolean checkIn, Boolean publish, Date updatedAtMin, Boolean deleted, Boolean noParents, Boolean withChildren, String sort, Continuation continuation);

    Object createEvent(EventTransactionInput eventCreateEntity, Continuation continuation);

    Object updateEvent(EventTicketInfoFieldFileSubmit eventUpdateEntity, Continuation continuation);

    Object getCategoryList(Continuation continuation);

    Object getEvent(int eventId, Continuation continuation);

    Object getEventTransactionList(int eventId, int page, Continuation continuation);

    /**
     * Identifies the transaction, not the event.
     */
    Object postCancelEventTransaction(int eventTransactionId, Continuation continuation);
}
