/*
 * Declares Retrofit Call endpoints for the rest of the app: login, Google sign-in, registration
 * and profile edits, group lookups, institutional pages, the hymnal, Bible and reading plans,
 * notes, notifications, donations and a live-event check. Each method returns a retrofit Call that
 * sends nothing until the caller executes or enqueues it. Most paths are relative to the base URL,
 * and many fix format, limit or fields values in the path template while @Query parameters are
 * appended after them. Endpoints that take a resource URI insert it unencoded, so the URI's own
 * slashes form the path.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.model.member.MemberProfileResponse;
import br.com.velrerix.data.network.model.share.ShareContentRequest;
import br.com.velrerix.data.network.model.share.ShareContentResponse;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.Book;
import br.com.velrerix.models.CheckLiveEvent;
import br.com.velrerix.models.LoginRequest;
import br.com.velrerix.models.LoginResponse;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.Note;
import br.com.velrerix.models.NotesResponse;
import br.com.velrerix.models.Notification;
import br.com.velrerix.models.ReadingPlan;
import br.com.velrerix.models.ReadingPlanDaily;
import br.com.velrerix.models.RegisterBasicUserRequest;
import br.com.velrerix.models.ResetPassword;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.TertiaryGroup;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;
import br.com.velrerix.models.WasRead;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.models.google.LoginGoogleRequest;
import br.com.velrerix.models.google.RegisterLoginGoogleRequest;
import br.com.velrerix.models.hymnal.Hymnal;
import br.com.velrerix.models.smallgroup.SmallGroupFileRequest;
import br.com.velrerix.models.smallgroup.SmallGroupFileResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Todos os métodos da API do VelreRix.
 */
public interface VelreRixApi {

    // region User

    @POST("v1/basic_user/send_email_forgot_password/")
    Call<Message> getResetPassword(@Body ResetPassword resetPassword);

    /**
     * Shares the google_login endpoint with makeRegisterLoginGoogle; the two differ only in the
     * body type they send.
     */
    @POST("v1/basic_user/google_login/")
    Call<BasicUserPerson> makeLoginGoogle(@Body LoginGoogleRequest loginRequest);

    @POST("v1/basic_user/google_login/")
    Call<BasicUserPerson> makeRegisterLoginGoogle(@Body RegisterLoginGoogleRequest registerLoginGoogleRequest);

    @POST("v1/member_profiles/membership_card/")
    Call<SmallGroupFileResponse> postMembershipCard(@Body SmallGroupFileRequest smallGroupFileRequest);

    @POST("v1/basic_user/login/?format=json&show_pending_alteration=basicuser")
    Call<BasicUserPerson> doLogin(@Body LoginRequest loginRequest);

    /**
     * Returns Call<String>, so the reply is read through a String conversion rather than as a
     * BasicUserPerson.
     */
    @POST("v1/basic_user_person/?format=json&show_pending_alteration=basicuser")
    Call<String> makeRegisterBasicUser(@Body RegisterBasicUserRequest registerBasicUserRequest);

    @POST("v1/share_content/")
    Call<ShareContentResponse> postShare(@Body ShareContentRequest shareContentRequest);

    @GET("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser&show_facebook_info=true")
    Call<BasicUserPerson> getBasicUserPersonDetail(@Path("id") Long id);

    /**
     * Same request as the one-argument overload, plus an Authorization header from userToken for
     * this call only; Retrofit skips the header when the value is null.
     */
    @GET("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser&show_facebook_info=true")
    Call<BasicUserPerson> getBasicUserPersonDetail(
            @Header("Authorization") String userToken,
            @Path("id") Long id
    );

    @PATCH("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    Call<BasicUserPerson> updateUser(
            @Path("id") Long id,
            @Body UpdateBasicUserPersonRequest request
    );

    /**
     * Same PATCH as the overload above, with an explicit Authorization header for this call.
     */
    @PATCH("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    Call<BasicUserPerson> updateUser(
            @Header("Authorization") String authorization,
            @Path("id") Long id,
            @Body UpdateBasicUserPersonRequest request
    );

    @GET("v2/tertiary_group/{id}/")
    Call<TertiaryGroup> getTertiaryGroup(@Path("id") Long id);

    /**
     * Lists the tertiary groups filtered by the app id passed as subgroup__app_id.
     */
    @GET("v2/tertiary_group/?format=json&limit=0")
    Call<BaseListResponse<TertiaryGroup>> getAllTertiaryGroups(
            @Query("subgroup__app_id") String velreRixAppIdentifier
    );

    /**
     * limit=1 caps the reply at one subgroup, so a caller reads the first list entry for the app.
     */
    @GET("v2/subgroup/?format=json&limit=1")
    Call<BaseListResponse<SubGroup>> getSubgroup(
            @Query("app_id") String appIdentifier
    );

    @GET("v2/subgroup/")
    Call<BaseListResponse<SubGroup>> getSubgroupByCode(@Query("code") String subGroupCode);
    // endregion

    // region Institutional Page
    @GET("v1/page_sorter/render_menu/")
    Call<BaseListResponse<InstitutionalPageGroupMenu>> getPages();

    /**
     * uri is inserted unencoded as the whole path, so a full resource path such as a menu entry's
     * URI can be fetched as it is.
     */
    @GET("{uri}")
    Call<InstitutionalPageGroupMenu> getInstitutionalPage(
            @Path(value = "uri", encoded = true) String uriInstitutionalPage
    );
    // endregion

    // region Hymnal

    @GET("v1/hymn/?limit=20")
    Call<BaseListResponse<Hymnal>> getHymnalBook(
            @Query("book") Long idBook,
            @Query("search") String search,
            @Query("offset") long offset
    );

    /**
     * Looks up one hymn by id; the list request above pages 20 at a time, so its offset steps by
     * 20.
     */
    @GET("v1/hymn/{id}/")
    Call<Hymnal> getHymnalDetail(@Path("id") Long idHymnal);
    // endregion

    // region Reading
    // Bible

    @GET("/static/bibles/aa.json")
    Call<Book[]> getBible();

    // Reading Plan

    @GET("v1/reading_plan/?readings__isnull=false&fields=id,name,image,description,resource_uri,percentage_read,exclusive_content,total_read,total_readings,small_groups_names")
    Call<BaseListResponse<ReadingPlan>> getReadingPlans(
            @Query("limit") Integer limit,
            @Query("offset") Long offset
    );

    /**
     * Unlike the list request, fields here also asks for readings, so the detail carries the
     * plan's readings.
     */
    @GET("v1/reading_plan/{reading_plan_id}/?fields=id,name,image,description,resource_uri,percentage_read,exclusive_content,total_read,total_readings,small_groups_names,description,readings")
    Call<ReadingPlan> getReadingPlan(@Path("reading_plan_id") Long reading_plan_id);

    /**
     * Call<Void> because only the status of the reset matters.
     */
    @POST("v1/reading_plan/{reading_plan_id}/reset_progress/")
    Call<Void> sendResetReadingPlan(@Path("reading_plan_id") Long reading_plan_id);

    /**
     * plan restricts daily readings to one reading plan id; limit and offset page through them and
     * are left out when null.
     */
    @GET("v1/daily_reading/?fields=id,day,verse,name,wasRead,description")
    Call<BaseListResponse<ReadingPlanDaily>> getReadingPlansDailyReadingsList(
            @Query("limit") Integer limit,
            @Query("offset") Long offset,
            @Query("plan") Long id
    );

    @GET("v1/daily_reading/{daily_reading_id}/")
    Call<ReadingPlanDaily> getDailyReading(@Path("daily_reading_id") Long daily_reading_id);

    /**
     * Returns no body, so the caller learns only the HTTP status of the toggle.
     */
    @POST("v1/daily_reading/{id}/toggle_read_status/")
    Call<Void> setReadingAsRead(
            @Path("id") Long id,
            @Body WasRead wasRead
    );

    /**
     * limit=1000000 asks for the annotations in one large page, so no offset parameter is taken.
     */
    @GET("v1/velrerix_user_annotations/?limit=1000000")
    Call<NotesResponse> getNotes();

    @POST("v1/velrerix_user_annotations/")
    Call<Note> saveNote(@Body Note note);

    @PATCH("v1/velrerix_user_annotations/{id}/")
    Call<String> updateNote(
            @Path("id") Long id,
            @Body Note note
    );

    /**
     * Update and removal both address a note by id and read the reply as a String.
     */
    @DELETE("v1/velrerix_user_annotations/{id}/")
    Call<String> removeNote(@Path("id") Long id);
    // endregion

    // region Notification
    @GET("v1/velrerix_user_notification/?format=json&limit=15")
    Call<BaseListResponse<Notification>> getNotifications(
            @Query("offset") long offset
    );

    @POST("v1/velrerix_user_notification/read_all/")
    Call<String> readAllNotifications();

    /**
     * Sends the Notification object as the PATCH body for the notification whose id is in the
     * path.
     */
    @PATCH("v1/velrerix_user_notification/{id}/")
    Call<String> updateReadNotification(
            @Path("id") Long id,
            @Body Notification notification
    );
    // endregion

    // region Report
    @GET("v1/donation/?limit=10&fields=id,donation_type{id,name,image,is_highlighted,accept_recurrence,payment_options,resource_uri,currency},digits,value,status,method,datetime,next_payment_date,previous_payment_date,pix_key,currency")
    Call<BaseListResponse<Donation>> getReportDonations(
            @Query("is_recurrent") boolean isRecurrent,
            @Query("offset") long offset
    );

    /**
     * resource_uri is inserted unencoded ahead of ?fields=photo, so the member URI supplies the
     * whole path and only the photo field is requested.
     */
    @GET("{resource_uri}?fields=photo")
    Call<MemberProfileResponse> getMemberProfile(
            @Path(value = "resource_uri", encoded = true) String memberResourceUri
    );

    /**
     * Lists approved memberships in small groups that have a membership card, with the small
     * group's details nested through the braces in fields.
     */
    @GET("v1/small_group_membership/?approved=true&small_group__has_membership_card=true&limit=0&auth=membership_card&fields=id,approved,resource_uri,small_group{id,name,description,resource_uri}")
    Call<BaseListResponse<br.com.velrerix.data.network.model.smallgroup.SmallGroupMembershipResponse>> getMembershipCardSmallGroups();

    @GET("v1/donation_type/?limit=0&fields=id,name,image,is_highlighted,accept_recurrence,payment_options,resource_uri,currency")
    Call<BaseListResponse<br.com.velrerix.data.network.model.donation.DonationTypeResponse>> getDonationTypes();

    /**
     * The body is a plain map, so the caller decides which donation fields are sent.
     */
    @POST("v1/donation/")
    Call<br.com.velrerix.data.network.model.donation.DonationResponse> postDonation(@Body java.util.Map<String, Object> donation);

    /**
     * Cancels the donation whose id is in the path; no body is sent.
     */
    @POST("v1/donation/{id}/cancel/")
    Call<String> cancelRecurrentDonation(@Path("id") Long idDonation);

    /**
     * A GET with no parameters whose CheckLiveEvent reply reports the channel's live status to the
     * caller.
     */
    @GET("v1/velrerix_channel/is_live/")
    Call<CheckLiveEvent> checkLiveEvents();
}
