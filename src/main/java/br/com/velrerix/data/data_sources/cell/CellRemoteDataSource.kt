package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.data.network.model.cell.CellResponse

interface CellRemoteDataSource {
    suspend fun getCellMaterial(url: String): CellMaterialResponse

    suspend fun getCell(cellId: Int): CellResponse
}
