package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.cell.CellMaterialResponse

interface CellRemoteDataSource {
    suspend fun getCellMaterial(url: String): CellMaterialResponse
}
