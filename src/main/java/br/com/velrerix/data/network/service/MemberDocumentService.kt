/*
 * Loads the flows and a member's documents, then creates or patches documents with one request
 * type.
 */
package br.com.velrerix.data.network.service

import app.profile.model.ProfileDocumentRequest
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.profile.MemberDocumentResponse
import br.com.velrerix.data.network.model.profile.ProfileFlowResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service bound in NetworkModule; each area adds the calls its data sources make.
 * The profile flows (their steps) and the documents a member sends with them.
 */
interface MemberDocumentService {
    /**
     * limit=0 returns every flow, each with its steps, in one reply.
     */
    @GET("v1/profile_flow/?limit=0")
    suspend fun getProfileFlows(): Response<PagedListResponse<ProfileFlowResponse>>

    /**
     * memberUri filters the documents by the member's resource URI, and limit=0 returns all of
     * them.
     */
    @GET("v1/member_document/?limit=0")
    suspend fun getMemberDocuments(@Query("member") memberUri: String): Response<PagedListResponse<MemberDocumentResponse>>

    /**
     * Creates a document; the reply carries the new id that updateDocument needs.
     */
    @POST("v1/member_document/")
    suspend fun createDocument(@Body request: ProfileDocumentRequest): Response<MemberDocumentResponse>

    /**
     * Patches an existing document by its id, using the same request shape as creating it.
     */
    @PATCH("v1/member_document/{id}/")
    suspend fun updateDocument(@Path("id") id: Int, @Body request: ProfileDocumentRequest): Response<MemberDocumentResponse>
}
