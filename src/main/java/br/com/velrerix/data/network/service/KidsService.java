/*
 * Declares the coroutine Retrofit calls behind the children area: child records and their
 * guardians, classroom options for a date, reservations, check-in and checkout, the kids
 * configuration and notifications. Guardian links hang off a child id through add, set and remove
 * actions, while a single guardian record is patched through its own id. Reservations and
 * checkouts are created in bulk from a list of requests, while check-in takes one request object.
 * Each method takes a Kotlin Continuation and resumes with a retrofit Response, and Retrofit
 * leaves a null query value out of the URL.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest;
import br.com.velrerix.data.network.model.kids.CheckInRequest;
import br.com.velrerix.data.network.model.kids.CheckInResponse;
import br.com.velrerix.data.network.model.kids.CheckRequest;
import br.com.velrerix.data.network.model.kids.CheckoutResponse;
import br.com.velrerix.data.network.model.kids.GuardianRequest;
import br.com.velrerix.data.network.model.kids.GuardianResponse;
import br.com.velrerix.data.network.model.kids.KidCheckoutResponse;
import br.com.velrerix.data.network.model.kids.KidRequest;
import br.com.velrerix.data.network.model.kids.KidResponse;
import br.com.velrerix.data.network.model.kids.KidsConfigResponse;
import br.com.velrerix.data.network.model.kids.KidsNotificationResponse;
import br.com.velrerix.data.network.model.kids.KidsReservationResponse;
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest;
import br.com.velrerix.data.network.model.kids.RelativesRequest;
import br.com.velrerix.data.network.model.kids.ReservationRequest;
import br.com.velrerix.data.network.model.kids.ReservationResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface KidsService {
    /**
     * limit and offset page the list; fields is inserted without URL-encoding, so commas or braces
     * in it reach the server as written.
     */
    @GET("v1/child/")
    Object getKids(
            @Nullable @Query("limit") Integer limit,
            @Nullable @Query("offset") Integer offset,
            @Nullable @Query(value = "fields", encoded = true) String fields,
            @NotNull Continuation<? super Response<PagedListResponse<KidResponse>>> continuation);

    /**
     * date is a required string, so the caller formats it; fields behaves as in getKids.
     */
    @GET("v1/child/classrooms/")
    Object getKidAvailableClassrooms(
            @NotNull @Query("date") String date,
            @Nullable @Query(value = "fields", encoded = true) String fields,
            @NotNull Continuation<? super Response<PagedListResponse<KidResponse>>> continuation);

    /**
     * Retrofit refuses a null path value, so id must be set despite its nullable type;
     * show_classroom_history is left out when null and sent as true or false otherwise.
     */
    @GET("v1/child/{id}")
    Object getKidDetail(
            @Nullable @Path("id") Integer id,
            @Nullable @Query(value = "fields", encoded = true) String fields,
            @Nullable @Query(value = "show_classroom_history", encoded = true) Boolean showClassroomHistory,
            @NotNull Continuation<? super Response<KidResponse>> continuation);

    /**
     * Shares the KidRequest body type with createKid; here it targets the existing child whose id
     * is in the path.
     */
    @PATCH("v1/child/{id}/")
    Object patchKid(
            @Path("id") int id,
            @Body @Nullable KidRequest patchRequest,
            @NotNull Continuation<? super Response<KidResponse>> continuation
    );

    @POST("v1/child/")
    Object createKid(
            @Body @Nullable KidRequest createRequest,
            @NotNull Continuation<? super Response<KidResponse>> continuation
    );

    @GET("v1/config/kids/")
    Object getKidsConfig(
            @NotNull Continuation<? super Response<KidsConfigResponse>> continuation
    );

    @POST("v1/child/{kidId}/add_relatives/")
    Object createGuardian(
            @Path("kidId") int kidId,
            @Body @Nullable RelativesRequest relativesRequest,
            @NotNull Continuation<? super Response<GuardianResponse>> continuation
    );

    /**
     * Sets the main guardian through an action on the child rather than on the guardian record
     * that patchGuardian edits.
     */
    @POST("v1/child/{kidId}/set_relationships/")
    Object defineMainGuardian(
            @Path("kidId") int kidId,
            @Body @Nullable RelativesChangeRequest relativesChangeRequest,
            @NotNull Continuation<? super Response<GuardianResponse>> continuation
    );

    @PATCH("v1/child_relative/{guardianId}/")
    Object patchGuardian(
            @Path("guardianId") int guardianId,
            @Body @Nullable GuardianRequest guardianRequest,
            @NotNull Continuation<? super Response<GuardianResponse>> continuation
    );

    /**
     * Removal is also an action on the child and takes the same RelativesChangeRequest type as
     * set_relationships.
     */
    @POST("v1/child/{kidId}/remove_relatives/")
    Object deleteGuardian(
            @Path("kidId") int kidId,
            @Body @Nullable RelativesChangeRequest requestChangeRequest,
            @NotNull Continuation<? super Response<GuardianResponse>> continuation
    );

    /**
     * Bulk endpoint: one POST carries every reservation in the list, and one ReservationResponse
     * comes back for all of them.
     */
    @POST("v1/kids_reservation/bulk_create/")
    Object createReservation(@Body @NotNull List<ReservationRequest> requestChangeRequest,
                             @NotNull Continuation<? super Response<ReservationResponse>> continuation
    );

    /**
     * date sits between limit and offset in the parameter order, so callers must keep that order;
     * limit and offset are left out when null.
     */
    @GET("v1/kids_reservation/active/")
    Object getKidsReservationList(
            @Nullable @Query("limit") Integer limit,
            @NotNull @Query("date") String date,
            @Nullable @Query("offset") Integer offset,
            @Nullable @Query(value = "fields", encoded = true) String fields,
            @NotNull Continuation<? super Response<PagedListResponse<KidsReservationResponse>>> continuation
    );

    /**
     * Lists kids_checkin records typed as KidCheckoutResponse; status_list is one string, so
     * several statuses must be joined by the caller in the form the server expects.
     */
    @GET("v1/kids_checkin/")
    Object getKidsCheckoutList(
            @Nullable @Query("limit") Integer limit,
            @Nullable @Query("offset") Integer offset,
            @NotNull @Query("date") String date,
            @NotNull @Query("status_list") String statusList,
            @Nullable @Query(value = "fields", encoded = true) String fields,
            @NotNull Continuation<? super Response<PagedListResponse<KidCheckoutResponse>>> continuation
    );

    /**
     * Bulk checkout sends all CheckRequest items in a single POST.
     */
    @POST("v1/kids_checkout/bulk_create/")
    Object createCheckout(@Body @NotNull List<CheckRequest> requestChangeRequest,
                          @NotNull Continuation<? super Response<CheckoutResponse>> continuation
    );

    @HTTP(path = "v1/kids_reservation/cancel/", method = "DELETE", hasBody = true)
    Object cancelKidsReservation(@Body @Nullable CancelKidReservationRequest cancelKidReservationRequest,
                                 @NotNull Continuation<? super Response<Unit>> continuation
    );

    /**
     * Unlike the other bulk endpoints, check-in takes one CheckInRequest object rather than a
     * list.
     */
    @POST("v1/kids_checkin/bulk_create/")
    Object createCheckIn(@Body @NotNull CheckInRequest request,
                         @NotNull Continuation<? super Response<CheckInResponse>> continuation
    );

    /**
     * Only limit and offset are sent, each left out when null.
     */
    @GET("v1/kids")
    Object getKidsNotification(
            @Nullable @Query("limit") Integer limit,
            @Nullable @Query("offset") Integer offset,
            @NotNull Continuation<? super Response<PagedListResponse<KidsNotificationResponse>>> continuation);
}
