/*
 * Implements the cell calls over CellService, turning each Response into its body or an
 * HttpException.
 */
package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.service.CellService
import retrofit2.HttpException

/**
 * Each call returns the body of a 2xx answer and throws HttpException otherwise.
 */
class CellRemoteDataSourceImpl(private val service: CellService) : CellRemoteDataSource {
    override suspend fun getCellMaterial(url: String) = service.getCellMaterial(url).let {
        if (it.isSuccessful) it.body()!! else throw HttpException(it)
    }

    override suspend fun getCell(cellId: Int) = service.getCell(cellId).let {
        if (it.isSuccessful) it.body()!! else throw HttpException(it)
    }

    /**
     * The list comes back wrapped, so its objects field is unwrapped here; a 2xx answer with no
     * body fails on !!.
     */
    override suspend fun getCellList() = service.getCellList().let {
        if (it.isSuccessful) it.body()!!.objects else throw HttpException(it)
    }

    /**
     * filters and offset go straight to the service; no limit is sent from here.
     */
    override suspend fun getCellMaterialList(cellId: Long, filters: Map<String, String>, offset: Long) =
        service.getCellMaterialList(cellId, filters, offset).let {
            if (it.isSuccessful) it.body()!! else throw HttpException(it)
        }
}
