/*
 * Deletes by membership id, not by group, and casts the repository's flow to Flow<Unit>.
 */
package br.com.velrerix.domain.usecase.smallgroup

import app.contactus.repository.SmallGroupRepository
import kotlinx.coroutines.flow.Flow

/**
 * Leaves a group, or withdraws a request still waiting, by the membership's id.
 */
class LeaveSmallGroupUseCase(private val repository: SmallGroupRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(membershipId: Long) = repository.leaveSmallGroup(membershipId) as Flow<Unit>
}
