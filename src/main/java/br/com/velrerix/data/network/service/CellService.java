/*
 * Declares the Retrofit endpoints for cells and their meetings, materials and memberships, as
 * suspend functions whose paths are relative to the client's base URL. Every method wraps its body
 * in a retrofit2 Response, so non-2xx statuses arrive as responses rather than exceptions. Many
 * GETs fix a fields list in the URL so that only those attributes come back, and the response
 * models must match those names. Reporting a meeting and cancelling one both PATCH the same
 * cell_meeting resource with different bodies.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.cell.CellMaterialResponse;
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest;
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest;
import br.com.velrerix.data.network.model.cell.CellMeetingResponse;
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest;
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest;
import br.com.velrerix.data.network.model.cell.CellMembershipPostPageResponse;
import br.com.velrerix.data.network.model.cell.CellResponse;
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CellService {

   /**
    * Pages through one cell's meetings. The nullable filters are left out of the URL when null, so
    * a null value sends no such filter at all. dataIni is sent as date__lt, an upper bound on the
    * date.
    */
   @GET("v1/cell_meeting/?fields=id,date,observation,offering," +
           "is_reported,canceled,resource_uri,formatted_location,material," +
           "cancel_reason_display,cancel_reason_text,cell,currency," +
           "participants_details,visitors_details")
   Object getReportCellMeeting(@Query("cell") long cellId,
                               @Query("limit") int limit,
                               @Query("offset") int offset,
                               @Query("order_by") @NotNull String orderBy,
                               @Query("date__lt") @Nullable String dataIni,
                               @Query("is_reported") @Nullable Boolean isReported,
                               @Query("canceled") @Nullable Boolean canceled,
                               @NotNull Continuation<? super Response<PagedListResponse<CellMeetingResponse>>> $completion);

   @GET("v1/cell_meeting/{cell_meeting_id}/?fields=id,date,observation,offering," +
           "is_reported,canceled,resource_uri,formatted_location,material," +
           "cancel_reason_display,cancel_reason_text,cell,currency," +
           "participants_details,visitors_details")
   Object getCellMeetingDetail(@Path("cell_meeting_id") int cellMeetingId,
                               @NotNull Continuation<? super Response<CellMeetingResponse>> $completion);

   /**
    * Sends a CellMeetingReportedRequest to a single meeting and parses the reply as a
    * CellMeetingResponse.
    */
   @PATCH("v1/cell_meeting/{cell_meeting_id}/")
   Object patchReportCellMeeting(@Path("cell_meeting_id") int cellMeetingId,
                                 @Body @NotNull CellMeetingReportedRequest cellMeetingReportedRequest,
                                 @NotNull Continuation<? super Response<CellMeetingResponse>> $completion);

   /**
    * Lists the user's cells with limit and fields fixed in the path. It takes no offset, so each
    * call makes one request with no paging.
    */
   @GET("v1/cell/my_cells/?limit=0&fields=id,name,image,num_pending_reports,current_meeting_id,next_meeting_id,current_material")
   Object getCellList(@NotNull Continuation<? super Response<PagedListResponse<CellResponse>>> $completion);

   /**
    * Asks for a wider fields list than getCellList does, adding auxiliaries, leaders, participants
    * and visitors.
    */
   @GET("v1/cell/{cell_id}/?fields=id,name,image,num_pending_reports,current_meeting_id,next_meeting_id,current_material,auxiliaries,leaders,participants,visitors")
   Object getCell(@Path("cell_id") int cellId,
                  @NotNull Continuation<? super Response<CellResponse>> $completion);

   /**
    * Targets the same resource as patchReportCellMeeting but sends a CellMeetingCanceledRequest
    * body; the reply body is not parsed (Unit).
    */
   @PATCH("v1/cell_meeting/{meeting_id}/")
   Object patchCancelCellMeeting(@Path("meeting_id") int cellMeetingId,
                                 @Body @NotNull CellMeetingCanceledRequest cellMeetingCanceledRequest,
                                 @NotNull Continuation<? super Response<Unit>> $completion);

   /**
    * limit=10 and order_by=-start are fixed in the path, so offset moves in steps of 10: offset 20
    * asks for the third page. Each entry of data becomes an extra query parameter, with each key
    * used once.
    */
   @GET("v1/cell_materials/?limit=10&order_by=-start")
   Object getCellMaterialList(@Query("cell") long cellId,
                              @QueryMap @NotNull Map<String, String> data,
                              @Query("offset") long offset,
                              @NotNull Continuation<? super Response<PagedListResponse<CellMaterialResponse>>> $completion);

   @GET
   Object getCellMaterial(@Url @NotNull String url,
                          @NotNull Continuation<? super Response<CellMaterialResponse>> $completion);

   /**
    * Unlike the meeting queries, here the caller picks the fields list. search is omitted when
    * null, while tertiarygroup is always sent because it is a primitive int.
    */
   @GET("v1/member_profiles/")
   Object getCellMemberProfiles(
      @Query("order_by") @NotNull String orderBy,
      @Query("fields") @NotNull String fields,
      @Query("search") @Nullable String query,
      @Query("limit") long limit,
      @Query("offset") long offset,
      @Query("tertiarygroup") int tertiaryGroup,
      @NotNull Continuation<? super Response<PagedListResponse<SearchMemberCellMembershipResponse>>> $completion
   );

   /**
    * Two overloads post to the same endpoint. Java picks one by the static type of the body
    * argument: the existing-member request or the new-member request.
    */
   @POST("v1/cell_membership/")
   Object postCellMembership(@Body @NotNull CellMembershipExistentPageRequest cellMembershipExistentPageRequest,
                             @NotNull Continuation<? super Response<CellMembershipPostPageResponse>> $completion);

   @POST("v1/cell_membership/")
   Object postCellMembership(@Body @NotNull CellMembershipNewPageRequest cellMembershipNewPageRequest,
                             @NotNull Continuation<? super Response<CellMembershipPostPageResponse>> $completion);

   @DELETE("v1/cell_membership/{cell_membership_id}/")
   Object deleteCellMembership(@Path("cell_membership_id") int cellMembershipId,
                               @NotNull Continuation<? super Response<Unit>> $completion);
}
