package model

import br.com.velrerix.domain.model.nomeclature.NomenclatureGender

/**
 * A church's own word for one nomenclature type, singular and plural.
 */
data class Nomenclature(
    val type: String,
    val singular: String,
    val plural: String,
    val gender: NomenclatureGender?,
)
