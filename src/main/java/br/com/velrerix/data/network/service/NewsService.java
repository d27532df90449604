/*
 * Fetches published news pages for an app subgroup, one news item by id, and the enabled news
 * categories, each as a coroutine Retrofit call resumed with a retrofit Response.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.News;
import br.com.velrerix.models.NewsCategory;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NewsService {
    /**
     * offset is a primitive, so it is always sent with whatever value the caller passes;
     * categoryId is left out when null, so no category filter is added then.
     */
    @GET("v2/velrerix_group_page/?page__published=1&section=news&app_active=true")
    Object getNews(
            @Query("subgroup__app_id") @NotNull String subgroupAppId,
            @Query("offset") long offsetPage,
            @Query("page__categories") @Nullable Long categoryId,
            @NotNull Continuation<? super Response<PagedListResponse<News>>> action
    );

    @GET("v2/velrerix_group_page/{news_id}/")
    Object getNewsDetail(
            @Path("news_id") int newsId,
            @NotNull Continuation<? super Response<News>> action
    );

    @GET("v1/velrerix_category/?disabled=false&limit=0")
    Object getNewsCategories(
            @NotNull Continuation<? super Response<BaseListResponse<NewsCategory>>> action
    );
}
