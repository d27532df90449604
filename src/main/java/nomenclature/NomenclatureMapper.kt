/*
 * Turns one nomenclature entry from the API response into the app's Nomenclature.
 */
package nomenclature

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import model.Nomenclature

/**
 * A church's word for one type as the API sends it; a missing word is empty and an unknown gender
 * is none.
 */
class NomenclatureMapper : EntityMapper<NomenclatureResponse.NomenclatureObject, Nomenclature> {
    /**
     * Gender is matched to an enum name ignoring case, so lower-case and upper-case spellings give
     * the same entry. A null or unmatched gender gives null. The type is copied exactly as sent.
     */
    override fun map(input: NomenclatureResponse.NomenclatureObject) = Nomenclature(
        type = input.type,
        singular = input.singular.orEmpty(),
        plural = input.plural.orEmpty(),
        gender = NomenclatureGender.entries.firstOrNull { it.name.equals(input.gender, true) },
    )
}
