/*
 * Passes an id to the repository and returns its Flow of paged delete-account reasons unchanged.
 */
package app.account.usecase

import app.contactus.repository.CityRepository
import account.DeleteAccountReason
import kotlinx.coroutines.flow.Flow
import paging.PagedList

class GetByIdUseCase(val repository: CityRepository){
    fun getById(id: Int): Flow<PagedList<DeleteAccountReason>> {
        return repository.getDeleteAccountReasons(id)
    }

}
