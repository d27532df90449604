/*
 * Fetches the nomenclatures from NomenclatureService and returns the body of a 2xx response,
 * throwing HttpException otherwise.
 */
package br.com.velrerix.data.data_sources.nomenclature

import br.com.velrerix.data.network.service.NomenclatureService
import retrofit2.HttpException

/**
 * A non-2xx status becomes HttpException.
 */
class NomenclatureRemoteDataSourceImpl(private val service: NomenclatureService) : NomenclatureRemoteDataSource {
    override suspend fun getNomenclatures() = service.getNomenclatures().let {
        if (!it.isSuccessful) throw HttpException(it)
        // A 2xx response with no body throws NullPointerException here.
        it.body()!!
    }
}
