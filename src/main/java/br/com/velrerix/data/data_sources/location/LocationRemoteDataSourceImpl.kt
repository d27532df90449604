/*
 * Unwraps each Retrofit Response from LocationService in the same way for all three calls. A
 * non-2xx status throws HttpException carrying the response, and otherwise the body is returned.
 */
package br.com.velrerix.data.data_sources.location

import br.com.velrerix.data.network.service.LocationService
import retrofit2.HttpException

/**
 * A non-2xx status becomes HttpException.
 */
class LocationRemoteDataSourceImpl(private val service: LocationService) : LocationRemoteDataSource {
    override suspend fun getAddressFromCep(cep: String) = service.getAddressFromCep(cep).let {
        if (!it.isSuccessful) throw HttpException(it)
        // The status is checked first. A 2xx answer with no body then throws NullPointerException
        // here, not HttpException.
        it.body()!!
    }

    override suspend fun getCountryList(limit: Int, offset: Int) = service.getCountryList(limit, offset).let {
        if (!it.isSuccessful) throw HttpException(it)
        it.body()!!
    }

    override suspend fun getStateList(limit: Int, offset: Int) = service.getStateList(limit, offset).let {
        if (!it.isSuccessful) throw HttpException(it)
        it.body()!!
    }
}
