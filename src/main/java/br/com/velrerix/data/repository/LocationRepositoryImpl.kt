/*
 * Looks up an address by CEP and fetches paged country and state lists from the remote location
 * source, turning each network response into a domain value through an injected mapper. The three
 * methods share no state and can be called in any order. Each is a suspend call that wraps its
 * mapped result in Result.Success, and any other outcome comes from executeNetworkCall.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.location.LocationRemoteDataSource
import br.com.velrerix.data.network.model.cell.location.AddressResponse
import br.com.velrerix.data.network.util.executeNetworkCall
import app.mapping.EntityMapper
import app.mapping.page.PagedListResponseMapper
import app.contactus.repository.LocationRepository

/**
 * Repository over the remote location source; each call returns a Result built inside executeNetworkCall,
 * and mapping happens there too, so a mapper failure is handled the same way as a request failure.
 */
class LocationRepositoryImpl(
    private val locationRemoteDataSource: LocationRemoteDataSource,
    private val countryResponseToEntityMapper: PagedListResponseMapper<Any?, Any?>,
    private val addressResponseToEntityMapper: EntityMapper<AddressResponse, *>,
    private val stateResponseToEntityMapper: PagedListResponseMapper<Any?, Any?>,
) : LocationRepository {
    /**
     * The cep string reaches the data source exactly as received, because this method neither
     * validates nor reformats it.
     */
    override suspend fun getAddressFromCep(cep: String): Result<*> =
        executeNetworkCall {
            val response = locationRemoteDataSource.getAddressFromCep(cep)
            Result.Success(addressResponseToEntityMapper.map(response))
        }

    override suspend fun getCountryList(
        limit: Int,
        offset: Int,
    ): Result<*> =
        executeNetworkCall {
            // The limit and offset paging values are forwarded unchanged, so any range checks
            // happen in the data source or the server.
            val response = locationRemoteDataSource.getCountryList(
                limit = limit,
                offset = offset,
            )
            // Country and state lists use separate mapper instances of the same generic type, so
            // either list's mapping can change without touching the other.
            Result.Success(countryResponseToEntityMapper.map(response))
        }

    override suspend fun getStateList(
        limit: Int,
        offset: Int,
    ): Result<*> =
        executeNetworkCall {
            // This follows the same steps as getCountryList and differs only in the data source
            // call and the mapper.
            val response = locationRemoteDataSource.getStateList(
                limit = limit,
                offset = offset,
            )
            Result.Success(stateResponseToEntityMapper.map(response))
        }
}
