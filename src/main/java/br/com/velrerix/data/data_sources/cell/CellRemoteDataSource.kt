/*
 * Declares the cell calls: one cell, all cells, and a cell's materials either by URL or as a
 * filtered page.
 */
package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.data.network.model.base.PagedListResponse

interface CellRemoteDataSource {
    suspend fun getCellMaterial(url: String): CellMaterialResponse

    suspend fun getCell(cellId: Int): CellResponse

    suspend fun getCellList(): List<CellResponse>

    /**
     * filters is passed as a key-value map; paging takes only an offset.
     */
    suspend fun getCellMaterialList(cellId: Long, filters: Map<String, String>, offset: Long): PagedListResponse<CellMaterialResponse>
}
