/*
 * Copies a CellMaterialResponse into a CellMaterial by position, so both have to keep the same
 * field order; nothing is converted or checked.
 */
package cell

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import model.CellMaterial

class CellMaterialMapper : EntityMapper<CellMaterialResponse, CellMaterial> {
    override fun map(input: CellMaterialResponse) = CellMaterial(
        input.id,
        input.theme,
        input.description,
        input.text,
        input.file,
        input.resourceUri,
        input.start,
        input.end,
    )
}
