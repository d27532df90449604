/*
 * Removes a member by membership id, not the person's id, through the repository; callers invoke
 * it like a function.
 */
package cellusecase

import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Takes a person out of the cell by their membership.
 */
class RemoveCellMemberUseCase(private val repository: CellManagementRepository) {
    suspend operator fun invoke(membershipId: Long) = repository.removeCellMember(membershipId)
}
