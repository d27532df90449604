/*
 * Turns a Nomenclature into its cache row.
 */
package nomenclaturelocal

import app.mapping.EntityMapper
import model.Nomenclature
import table.NomenclatureTable

/**
 * The church's word as a cached row, keyed by its lower-case type as the repository looks it up.
 */
class NomenclatureTypeMapper : EntityMapper<Nomenclature, NomenclatureTable> {
    /**
     * Lower-casing the type makes types that differ only in case share one key. Gender is stored
     * as its enum name, or null when absent.
     */
    override fun map(input: Nomenclature) = NomenclatureTable(
        type = input.type.lowercase(),
        singular = input.singular,
        plural = input.plural,
        gender = input.gender?.name,
    )
}
