/*
 * Resolves the display text for a nomenclature on the IO dispatcher. Brazilian locales get the
 * bundled singular string resource, while other locales use the repository's singular or plural
 * term, which may be wrapped in a gender-specific format string.
 */
package br.com.velrerix.domain.usecase.nomenclature

import android.content.res.Resources
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nomenclature.NomenclatureDecorate
import app.contactus.repository.NomenclatureRepository
import util.isLanguageBr
import java.util.Locale

class GetNomenclatureValueUseCase(
    private val locale: Locale,
    private val resources: Resources,
    private val repository: NomenclatureRepository
) {

    suspend operator fun invoke(nomenclature: NomenclatureDecorate) = withContext(Dispatchers.IO) {
        // This text is read first because it serves both as the Brazilian result and as the
        // fallback.
        val singularResourceText = resources.getString(nomenclature.singular)

        if (locale.isLanguageBr()) return@withContext singularResourceText

        val type = nomenclature.type
        val nomenclatureResult = repository.getNomenclatures(type)

        // A null repository result falls back to the bundled singular text, even when plural was
        // requested.
        nomenclatureResult?.let {
            val nomenclatureValue = if (nomenclature.isPlural) it.plural else it.singular

            val gender = it.gender

            // Wrap the value in the gender-specific format string when one is given
            val localisedValue = if (gender == NomenclatureGender.FEMALE) {
                nomenclature.femaleFormatRes?.let { resourceId ->
                    resources.getString(resourceId, nomenclatureValue.lowercase())
                }
            } else {
                nomenclature.maleFormatRes?.let { resourceId ->
                    resources.getString(resourceId, nomenclatureValue.lowercase())
                }
            }

            localisedValue ?: nomenclatureValue
        } ?: singularResourceText
    }
}
