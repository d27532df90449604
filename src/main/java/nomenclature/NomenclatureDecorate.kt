package nomenclature

import br.com.velrerix.domain.model.nomeclature.NomenclatureType

/**
 * Which church word a text needs: the bundled singular text, the plural flag and the gendered format strings.
 */
data class NomenclatureDecorate(
    val type: NomenclatureType,
    val singular: Int,
    val isPlural: Boolean = false,
    val femaleFormatRes: Int? = null,
    val maleFormatRes: Int? = null,
)
