/*
 * Declares the coroutine Retrofit calls for trails: listing the user's trail connections and the
 * trails still available, reading or starting a connection, abandoning it, and marking a step
 * done. Each method takes a Kotlin Continuation, so callers invoke it from a suspend context and
 * get back a retrofit Response. Where the type is Response<Unit>, only the status matters. Detail
 * and abandon address a trail_connection by id in the path, while step completion addresses a
 * step_connection.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.journey.AbandonJourneyTrailRequest;
import br.com.velrerix.data.network.model.journey.AvailableJourneyTrailResponse;
import br.com.velrerix.data.network.model.journey.CompletedJourneyTrailRequest;
import br.com.velrerix.data.network.model.journey.JourneyTrailDetailResponse;
import br.com.velrerix.data.network.model.journey.JourneyTrailResponse;
import br.com.velrerix.data.network.model.journey.JourneyTrailRoutRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface JourneyService {
    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL; the same holds for every method here.
     */
    @GET("/api/v2/trail_connection/my_connections/?limit=0&order_by=trail__name")
    Object getJourneyTrail(@NotNull Continuation<? super Response<PagedListResponse<JourneyTrailResponse>>> continuation);

    @GET("/api/v2/trail_connection/{trailId}/")
    Object getJourneyTrailDetail(@Path("trailId") long trailId, @NotNull Continuation<? super Response<JourneyTrailDetailResponse>> continuation);

    @POST("/api/v2/trail_connection/create_connection/")
    Object startJourneyTrailPlan(@Body @NotNull JourneyTrailRoutRequest request, @NotNull Continuation<? super Response<JourneyTrailDetailResponse>> continuation);

    @POST("/api/v2/trail_connection/{idTrailDetails}/abandon_trail/")
    Object abandonJourneyTrail(@Path("idTrailDetails") long id, @Body @NotNull AbandonJourneyTrailRequest request, @NotNull Continuation<? super Response<Unit>> continuation);

    @GET("/api/v2/trail/available_trails/?limit=0&order_by=name")
    Object getAvailableJourneyTrail(@NotNull Continuation<? super Response<PagedListResponse<AvailableJourneyTrailResponse>>> continuation);

    @PATCH("/api/v2/step_connection/{stepConnectionsId}/")
    Object completeStepJourneyTrail(@Path("stepConnectionsId") long id, @Body @NotNull CompletedJourneyTrailRequest request, @NotNull Continuation<? super Response<Unit>> continuation);
}
