/*
 * Declares Retrofit endpoints for groups: tertiary groups by id, subgroups by code, a tertiary
 * group search and a starter plan status. Each is a suspend function returning a retrofit2
 * Response.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.subgroup.SubgroupResponse;
import br.com.velrerix.data.network.model.tertiarygroup.PlanResponse;
import br.com.velrerix.data.network.model.tertiarygroup.TertiaryGroupResponse;
import br.com.velrerix.data.network.model.tertiarygroup.TertiaryGroupSearchResponse;
import br.com.velrerix.models.TertiaryGroup;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GroupService {

   @GET("v2/tertiary_group/{id}/")
   Object getTertiaryGroupBy(@Path("id") long id,
                             @NotNull Continuation<? super Response<TertiaryGroupResponse>> $completion);

    /**
     * Uses the same URL as getTertiaryGroupBy but parses the reply into the TertiaryGroup model
     * instead. A null id fails inside Retrofit, which rejects null path values.
     */
    @GET("v2/tertiary_group/{id}/")
    Object getOldTertiaryGroupBy(@Path("id") @Nullable Long id,
                              @NotNull Continuation<? super Response<TertiaryGroup>> $completion);

   @GET("v2/subgroup/")
   Object getSubgroupByCode(@Query("code") @Nullable String code,
                            @NotNull Continuation<? super Response<PagedListResponse<SubgroupResponse>>> $completion);

   /**
    * limit=100 and exclude_hidden=true are fixed, so offset moves in steps of 100: offset 200 asks
    * for the third page. q is omitted when query is null.
    */
   @GET("v2/tertiary_group/select_list/?limit=100&exclude_hidden=true")
   Object getTertiaryGroupsSearch(@Query("q") @Nullable String query,
                                  @Query("subgroup") int subgroup,
                                  @Query("offset") long offset,
                                  @NotNull Continuation<? super Response<PagedListResponse<TertiaryGroupSearchResponse>>> $completion);

   @GET("v1/starter_plan/{id}/status/")
   Object getTertiaryGroupPlanStatus(@Path("id") long id,
                                     @NotNull Continuation<? super Response<PlanResponse>> $completion);

}
