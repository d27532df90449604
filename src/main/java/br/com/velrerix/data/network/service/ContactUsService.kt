/*
 * Sends a support message and keeps the reply as an untyped map.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.contact_support.ContactUsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service bound in NetworkModule; each area adds the calls its data sources make.
 */
interface ContactUsService {
    /**
     * The call is wrapped in Response, so an HTTP error comes back as a value instead of being
     * thrown.
     */
    @POST("v1/contact_support/")
    suspend fun sendContactSupport(@Body request: ContactUsRequest): Response<Map<String, Any?>>
}
