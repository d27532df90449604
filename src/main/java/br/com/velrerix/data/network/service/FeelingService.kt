/*
 * Reads the member's feeling and its configuration, and creates or edits an answer; each call
 * returns Response.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.feeling.FeelingConfigurationResponse
import br.com.velrerix.data.network.model.feeling.FeelingRequest
import br.com.velrerix.data.network.model.feeling.FeelingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface FeelingService {
    /**
     * The member's latest answer.
     */
    @GET("v1/feeling/latest/")
    suspend fun getFeeling(): Response<FeelingResponse>

    /**
     * Fetches the feeling configuration; an error comes back in the Response rather than being
     * thrown.
     */
    @GET("v1/feeling/configuration/")
    suspend fun getFeelingConfiguration(): Response<FeelingConfigurationResponse>

    /**
     * Creates a new answer; the reply is the stored feeling.
     */
    @POST("v1/feeling/")
    suspend fun postFeeling(@Body request: FeelingRequest): Response<FeelingResponse>

    /**
     * Edits an existing answer by its id, using the same request shape as creating one.
     */
    @PATCH("v1/feeling/{id}/")
    suspend fun patchFeeling(@Path("id") id: Int, @Body request: FeelingRequest): Response<FeelingResponse>
}
