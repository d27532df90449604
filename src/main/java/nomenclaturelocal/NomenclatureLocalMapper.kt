/*
 * Reads a cached nomenclature row back into the domain model.
 */
package nomenclaturelocal

import app.mapping.EntityMapper
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import model.Nomenclature
import table.NomenclatureTable

/**
 * A cached row back to the church's word; the gender is stored by its name.
 */
class NomenclatureLocalMapper : EntityMapper<NomenclatureTable, Nomenclature> {
    /**
     * Unlike the API mapper, this match is case-sensitive: the stored name must equal the enum
     * name exactly, and a null or unmatched name gives null.
     */
    override fun map(input: NomenclatureTable) = Nomenclature(
        type = input.type,
        singular = input.singular,
        plural = input.plural,
        gender = NomenclatureGender.entries.firstOrNull { it.name == input.gender },
    )
}
