/*
 * Looks up an address by postal code, and pages through countries and states.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.location.AddressResponse
import br.com.velrerix.data.network.model.cell.location.CountryResponse
import br.com.velrerix.data.network.model.cell.location.StateResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationService {
    /**
     * The cep string is placed in the path, and the reply is the matching address.
     */
    @GET("v1/address/cep/{cep}/")
    suspend fun getAddressFromCep(@Path("cep") cep: String): Response<AddressResponse>

    /**
     * Paged by limit and offset: limit 50 with offset 100 asks for items 101 to 150.
     */
    @GET("v1/country/")
    suspend fun getCountryList(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PagedListResponse<CountryResponse>>

    /**
     * States are paged the same way; no country filter is sent.
     */
    @GET("v1/state/")
    suspend fun getStateList(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PagedListResponse<StateResponse>>
}
