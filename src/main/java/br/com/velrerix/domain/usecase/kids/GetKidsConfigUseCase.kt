/*
 * Reads the church's kids settings from KidsRepository.getKidsConfig and exposes them as
 * Flow<KidsConfig> through an unchecked cast.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository
import app.kids.KidsConfig
import kotlinx.coroutines.flow.Flow

/**
 * The church's kids settings: check-in with a printer, kids allowed to leave alone.
 */
class GetKidsConfigUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() = repository.getKidsConfig() as Flow<KidsConfig>
}
