/*
 * Declares the address lookup by CEP and the paged country and state lists.
 */
package br.com.velrerix.data.data_sources.location

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.location.AddressResponse
import br.com.velrerix.data.network.model.cell.location.CountryResponse
import br.com.velrerix.data.network.model.cell.location.StateResponse

interface LocationRemoteDataSource {
    suspend fun getAddressFromCep(cep: String): AddressResponse

    /**
     * limit and offset page the list, and the answer's meta block carries the paging of that page.
     */
    suspend fun getCountryList(limit: Int, offset: Int): PagedListResponse<CountryResponse>

    suspend fun getStateList(limit: Int, offset: Int): PagedListResponse<StateResponse>
}
