/*
 * Calls the repository's nomenclature-type fetch and ignores its return value, so only that call's
 * side effects matter.
 */
package br.com.velrerix.domain.usecase.nomenclature

import app.contactus.repository.NomenclatureRepository

class RefreshNomenclatureUseCase(
    private val repository: NomenclatureRepository,
) {

    suspend fun refreshNomenclatures() {
        repository.getNomenclatureTypes()
    }
}
