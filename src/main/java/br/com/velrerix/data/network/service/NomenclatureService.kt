/*
 * Fetches all the group-name entries at once.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * Returns Response, so callers check for success before reading the list.
 */
interface NomenclatureService {
    /**
     * limit=0 brings every type in one reply.
     */
    @GET("v1/nomenclature/?limit=0")
    suspend fun getNomenclatures(): Response<NomenclatureResponse>
}
