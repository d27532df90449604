/*
 * Declares the Retrofit endpoints for downloadable content: paged download lists, single
 * downloads, categories, folders and folder contents, plus a POST that records a download. Every
 * method is a suspend function returning a retrofit2 Response, so non-2xx statuses arrive as
 * responses rather than exceptions. Two calls send categories_search with encoded = true, so
 * Retrofit does not escape that value and the caller must pass it already encoded.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse;
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse;
import br.com.velrerix.data.network.model.download.DownloadFolderResponse;
import br.com.velrerix.data.network.model.download.DownloadResponse;
import br.com.velrerix.data.network.model.subscription.PostDownloadCountBody;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DownloadService {
   /**
    * A null search, categories value or path is left out of the URL. categoriesId is inserted as
    * given, without escaping.
    */
   @GET("v2/velrerix_download/?fields=id,title,image,total_actions,total_records," +
      "exclusive_content,file_name,file_extension,file,download_type,main_color,categories," +
      "more_downloads,plans,small_groups_names")
   Object getDownloadList(@Query("limit") int limit,
                          @Query("offset") int offset,
                          @Query("search") @Nullable String search,
                          @Query(value = "categories_search", encoded = true) @Nullable String categoriesId,
                          @Query("path") @Nullable String path,
                          @NotNull Continuation<? super Response<PagedListResponse<DownloadResponse>>> $completion);

   @GET("v2/velrerix_download/{download_id}/")
   Object getDownload(@Path("download_id") int downloadId,
                      @NotNull Continuation<? super Response<DownloadResponse>> $completion);

   /**
    * limit and offset are boxed Integers: passing null leaves that parameter out of the request
    * entirely.
    */
   @GET("v2/download_category/?fields=id,title,resource_uri")
   Object getDownloadCategories(@Query("limit") @Nullable Integer limit,
                                @Query("offset") @Nullable Integer offset,
                                @NotNull Continuation<? super Response<PagedListResponse<DownloadCategoryResponse>>> $completion);

   /**
    * Posts to the download_file action of one download and parses the reply as a DownloadResponse.
    */
   @POST("v2/velrerix_download/{download_id}/download_file/")
   Object postDownloadCount(@Path("download_id") int downloadId,
                            @Body @NotNull PostDownloadCountBody postDownloadCountBody,
                            @NotNull Continuation<? super Response<DownloadResponse>> $completion);

   /**
    * Returns a plain List rather than a PagedListResponse, and takes no limit or offset.
    */
   @GET("v2/download_folder/?fields=created_at,depth,id,image,app_image,numchild,path,resource_uri,title,total_items,updated_at")
   Object getDownloadFolderList(@NotNull Continuation<? super Response<List<DownloadFolderResponse>>> continuation);

   /**
    * The folder id is a String path segment, bound from the parameter named categoryID. This URL
    * has no slash before its query, unlike the other endpoints here.
    */
   @GET("v2/download_folder/get_content/{folder_id}?fields=id,title,image,total_actions,total_records,"
      + "exclusive_content,file_name,file_extension,file,download_type,main_color,categories,more_downloads,"
      + "plans,small_groups_names,created_at,depth,id,image,app_image,numchild,path,resource_uri,title,"
      + "total_items,updated_at")
   Object getDownloadHome(@Path("folder_id") @NotNull final String categoryID,
                          @Query("limit") int limit,
                          @Query("offset") int offset,
                          @Query(value = "categories_search", encoded = true) @Nullable String categories,
                          @NotNull Continuation<? super Response<DownloadFolderContentResponse>> $completion);
}
