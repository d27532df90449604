/*
 * Forwards a new person's details to CellManagementRepository.addNewMember and returns its Result
 * holding the created member.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Adds a person who is not yet a church member to the cell as participant or visitor (realName);
 * birthday is an ISO date, photo a data URI.
 */
class AddNewMemberToCellUseCase(private val repository: CellManagementRepository) {
    /**
     * realName is passed into the repository's status parameter; every other argument keeps its
     * name and order.
     */
    suspend operator fun invoke(
        cellId: Long,
        realName: String,
        name: String,
        birthday: String?,
        email: String,
        cellphone: String,
        isGuest: Boolean,
        photo: String?,
    ) = repository.addNewMember(cellId, realName, name, birthday, email, cellphone, isGuest, photo)
}
