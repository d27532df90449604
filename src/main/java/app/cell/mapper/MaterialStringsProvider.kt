/*
 * Builds a material's row model; a missing title or resource URI becomes an empty string.
 */
package app.cell.mapper

import android.content.res.Resources
import app.mapping.EntityMapper
import br.com.velrerix.R
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import model.CellMaterial

/**
 * A cell material as its screens show it: the theme as title, the description (or, without one,
 * the period) as subtitle, and the PDF's file name.
 */
class MaterialStringsProvider(private val resources: Resources) : EntityMapper<CellMaterial, MaterialCellUI> {
    override fun map(input: CellMaterial) = MaterialCellUI(
        input.id,
        input.title.orEmpty(),
        input.description ?: resources.getString(R.string.material_cell_title_pattern, input.start.orEmpty(), input.end.orEmpty()),
        input.content,
        input.link,
        input.resourceUri.orEmpty(),
        input.link?.substringAfterLast("/").orEmpty(),
    )
}
