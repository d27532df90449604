/*
 * Retrofit calls that fetch the terms still pending and accept them all in one POST. Both return
 * the raw Response, so a failed status does not throw and callers read isSuccessful.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.model.termsofuse.TermsOfUseListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TermsOfUseService {
    /**
     * Only the terms the signed-in user has not accepted yet.
     */
    @GET("v1/terms_of_use/pending/")
    suspend fun getTermsOfUse(): Response<TermsOfUseListResponse>

    /**
     * One request accepts every pending term; the body says what is accepted.
     */
    @POST("v1/terms_of_use/accept_all/")
    suspend fun acceptAllTermsOfUse(@Body body: AcceptTermsOfUseBody): Response<AcceptTermsOfUseResponse>
}
