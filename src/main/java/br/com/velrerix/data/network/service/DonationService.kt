/*
 * Lists donation types and submits a donation; both calls return Response, so callers check the
 * status before reading the body.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.donation.DonationResponse
import br.com.velrerix.data.network.model.donation.DonationTypeResponse
import br.com.velrerix.models.BaseListResponse
import navigation.NavigationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service bound in NetworkModule; each area adds the calls its data sources make.
 */
interface DonationService {
    /**
     * limit=0 fetches every type at once, and fields trims each object to the listed attributes.
     */
    @GET("v1/donation_type/?limit=0&fields=id,name,image,is_highlighted,accept_recurrence,payment_options,resource_uri,currency")
    suspend fun getDonationTypes(): Response<BaseListResponse<DonationTypeResponse>>

    /**
     * The NavigationRequest is serialized as it stands and sent as the donation body.
     */
    @POST("v1/donation/")
    suspend fun donate(@Body request: NavigationRequest): Response<DonationResponse>
}
