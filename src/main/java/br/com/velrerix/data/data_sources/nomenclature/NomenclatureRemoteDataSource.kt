/*
 * Declares the one suspend call that fetches all nomenclatures in a single response.
 */
package br.com.velrerix.data.data_sources.nomenclature

import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse

interface NomenclatureRemoteDataSource {
    suspend fun getNomenclatures(): NomenclatureResponse
}
