/*
 * Fetches home shortcuts and sections through GeneralService, checking the status and unwrapping
 * the objects of each list body.
 */
package br.com.velrerix.data.data_sources.home.main

import br.com.velrerix.data.network.model.home.HomeType
import br.com.velrerix.data.network.service.GeneralService
import retrofit2.HttpException
import retrofit2.Response

/**
 * The church's home sections and shortcuts; a refused call is thrown as HttpException.
 */
class HomeRemoteDataSourceImpl(private val service: GeneralService) : MainHomeDataSource {
    override suspend fun getHomeShortcuts() = service.getHomeShortcuts().bodyOrThrow().objects.orEmpty()

    /**
     * The type is sent by its lowercased enum name and only the first object is kept; an empty or
     * missing list throws NoSuchElementException from first().
     */
    override suspend fun getHomeSection(type: HomeType, id: Int?) =
        service.getHomeSection(type.name.lowercase(), id).bodyOrThrow().objects.orEmpty().first()

    private fun <T> Response<T>.bodyOrThrow(): T {
        if (!isSuccessful) throw HttpException(this)
        return body()!!
    }
}
