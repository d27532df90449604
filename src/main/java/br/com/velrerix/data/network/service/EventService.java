/*
 * Declares the Retrofit endpoints for event data: listing and fetching events, categories, tickets
 * and transactions, creating transactions, uploading ticket info files and cancelling a
 * transaction. Each method is a suspend function returning a retrofit2 Response. EventDataSource
 * declares the same operations, mostly with bare result types. Nullable query parameters drop out
 * of the URL when null, so a filter applies only when a value is passed.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.event.EventCategoryResponse;
import br.com.velrerix.data.network.model.event.EventResponse;
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest;
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse;
import br.com.velrerix.data.network.model.event.EventTicketResponse;
import br.com.velrerix.data.network.model.event.EventTransactionRequest;
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse;
import br.com.velrerix.data.network.model.event.EventTransactionResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EventService {
   /**
    * Offset comes before limit here. The date filters are Strings sent unchanged, so the caller
    * sets their format. categories_filter is encoded = true and must be escaped beforehand.
    * Example: passing only isLive = true and an orderBy leaves every other filter out of the
    * query.
    */
   @GET("v2/velrerix_event/")
   Object getEventList(
      @Query("offset") int offset,
      @Query("limit") int limit,
      @Query("is_live") @Nullable Boolean isLive,
      @Query("show_on_app") @Nullable Boolean showOnApp,
      @Query("registered") @Nullable Boolean registered,
      @Query("start__gte") @Nullable String startGte,
      @Query("start__lte") @Nullable String startLte,
      @Query("end__gte") @Nullable String endGte,
      @Query("limit_date__gte") @Nullable String limitDateGte,
      @Query("is_highlighted") @Nullable Boolean isHighlighted,
      @Query("pay_to_participate") @Nullable Boolean payToParticipate,
      @Query(value = "categories_filter", encoded = true) @Nullable String categoriesFilter,
      @Query("has_tickets") @Nullable Boolean hasTickets,
      @Query("has_free_tickets") @Nullable Boolean hasFreeTickets,
      @Query("has_ongoing_tickets") @Nullable Boolean hasOngoingTickets,
      @Query("day") @Nullable String day,
      @Query("this_week") @Nullable Boolean thisWeek,
      @Query("this_month") @Nullable Boolean thisMonth,
      @Query("agenda_enabled") @Nullable Boolean agendaEnabled,
      @Query("order_by") @Nullable String orderBy,
      @NotNull Continuation<? super Response<PagedListResponse<EventResponse>>> $completion
   );

   @GET("v2/velrerix_event/{event_id}/")
   Object getEvent(@Path("event_id") int id,
                   @NotNull Continuation<? super Response<EventResponse>> $completion);

   /**
    * The fields value selects nested attributes inside braces: the event's fields, and for each
    * ticket its own fields and its event's fields. The response models must accept this shape.
    */
   @GET("v2/event_transaction/?fields=id,method,digits,digits_raw,pix_key,pix_qr_code," +
           "status,value,event{id,resource_uri,name,start,end,location},tickets" +
           "{id,code,short_code,price,currency,status,method,Nome Completo,owner,ticket_type,event{id," +
           "resource_uri,name,start,end,location},transaction,additional_infos},currency")
   Object getEventTransactionList(
      @Query("limit") int limit,
      @Query("offset") int offset,
      @NotNull Continuation<? super Response<PagedListResponse<EventTransactionResponse>>> $completion);

   /**
    * Takes offset before limit, whereas getEventTransactionList takes limit first, so callers must
    * watch the argument order.
    */
   @GET("v2/ticket/")
   Object getEventTicketList(
      @Query("offset") int offset,
      @Query("limit") int limit,
      @NotNull Continuation<? super Response<PagedListResponse<EventTicketResponse>>> $completion);


   @GET("v2/ticket/{ticket_id}?=fields=additional_info")
   Object getEventTicketInfo(
      @Path(value = "ticket_id", encoded = false)
      int id,
      @NotNull
      Continuation<? super Response<EventTicketResponse>> $completion);

   @GET("v2/event_category/")
   Object getCategoryList(
      @NotNull Continuation<? super Response<PagedListResponse<EventCategoryResponse>>> $completion);

   /**
    * This method and postEventTransactionWithNoPayment hit the same endpoint with the same body
    * type. They differ only in whether the reply is parsed into an EventTransactionRequestResponse
    * or ignored as Unit.
    */
   @POST("v2/event_transaction/")
   Object postEventTransaction(@Body @NotNull EventTransactionRequest eventTransactionRequest,
                               @NotNull Continuation<? super Response<EventTransactionRequestResponse>> $completion);

   @POST("v2/event_transaction/")
   Object postEventTransactionWithNoPayment(@Body @NotNull EventTransactionRequest eventTransactionRequest,
                                            @NotNull Continuation<? super Response<Unit>> $completion);

   /**
    * Posts to event_subscription_map and parses the reply as an EventTicketInfoFieldFileResponse.
    */
   @POST("v2/event_subscription_map/")
   Object postEventTicketInfoFieldFile(@Body @NotNull EventTicketInfoFieldFileRequest eventTicketInfoSubscriptionMapRequest,
                                       @NotNull Continuation<? super Response<EventTicketInfoFieldFileResponse>> $completion);
   /**
    * Uses the v1 transaction path, while the other event endpoints here are v2.
    */
   @POST("v1/transaction/{transaction_id}/cancel/")
   Object postCancelEventTransaction(@Path("transaction_id") int transactionId,
                                     @NotNull Continuation<? super Response<Unit>> $completion);
}
