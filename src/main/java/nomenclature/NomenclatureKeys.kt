/*
 * Factory functions that each build a new NomenclatureDecorate, pairing a nomenclature type with
 * its fallback string resource and, where needed, plural or gendered format resources.
 */
package nomenclature

import br.com.velrerix.R
import br.com.velrerix.domain.model.nomeclature.NomenclatureType

// The church's words the cell screens name, each with the bundled text used where the church has none.

fun cellNomenclatureKey() = NomenclatureDecorate(NomenclatureType.CELL, R.string.nomenclature_cell)

fun memberNomenclatureKey() = NomenclatureDecorate(NomenclatureType.MEMBER, R.string.nomenclature_member)

fun leaderNomenclatureKey() = NomenclatureDecorate(NomenclatureType.LEADER, R.string.nomenclature_leader)

fun auxiliaryNomenclatureKey() = NomenclatureDecorate(NomenclatureType.AUXILIARY, R.string.nomenclature_auxiliary)

fun materialNomenclatureKey() = NomenclatureDecorate(NomenclatureType.MATERIAL, R.string.nomenclature_material)

/**
 * Uses the same MATERIAL type as the singular key, with isPlural set so the caller picks the
 * church's plural word.
 */
fun materialPluralNomenclatureKey() =
    NomenclatureDecorate(NomenclatureType.MATERIAL, R.string.nomenclature_materials, isPlural = true)

/**
 * Both gender formats point to one pattern resource, so the text reads the same whatever gender
 * the church's word has.
 */
fun materialThemeNomenclatureKey() = NomenclatureDecorate(
    NomenclatureType.MATERIAL, R.string.nomenclature_material_theme,
    femaleFormatRes = R.string.nomenclature_material_theme_pattern, maleFormatRes = R.string.nomenclature_material_theme_pattern,
)

/**
 * As with the theme key, one pattern serves either gender. Only the fallback resource and the
 * pattern resource differ.
 */
fun materialHintNomenclatureKey() = NomenclatureDecorate(
    NomenclatureType.MATERIAL, R.string.nomenclature_material_hint,
    femaleFormatRes = R.string.nomenclature_material_hint_pattern, maleFormatRes = R.string.nomenclature_material_hint_pattern,
)
