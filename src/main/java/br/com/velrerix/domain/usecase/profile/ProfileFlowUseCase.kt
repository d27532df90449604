/*
 * Exposes the repository's profile flows as a typed stream of profile lists.
 */
package br.com.velrerix.domain.usecase.profile

import app.contactus.repository.DocumentRepository
import br.com.velrerix.domain.model.profile.ProfileFlow
import kotlinx.coroutines.flow.Flow

class ProfileFlowUseCase(private val profileFlowRepository: DocumentRepository) {

    /**
     * Because of erasure, this cast checks only Flow itself, not the element type.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeProfile() = profileFlowRepository.getProfileFlows() as Flow<List<ProfileFlow>>
}
