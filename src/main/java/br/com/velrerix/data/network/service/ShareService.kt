/*
 * Posts an object's id, section and title and gets a share link back.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Returns Response, so the caller checks for success before reading link, which may be null.
 */
interface ShareService {
    /**
     * The reply carries the link that shares the content.
     */
    @POST("v1/share_content/")
    suspend fun postShare(@Body request: ShareContentRequest): Response<ShareContentResponse>
}
