/*
 * Sends both resource URIs to SmallGroupRepository.joinSmallGroup unchanged and exposes the
 * created membership as Flow<SmallGroupMembership> through an unchecked cast; no check for an
 * existing membership happens here.
 */
package br.com.velrerix.domain.usecase.smallgroup

import app.contactus.repository.SmallGroupRepository
import app.smallgroup.membership.SmallGroupMembership
import kotlinx.coroutines.flow.Flow

/**
 * Asks to join a group; the membership comes back waiting for the group's approval.
 */
class JoinSmallGroupUseCase(private val repository: SmallGroupRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(userResourceUri: String, smallGroupResourceUri: String) =
        repository.joinSmallGroup(userResourceUri, smallGroupResourceUri) as Flow<SmallGroupMembership>
}
