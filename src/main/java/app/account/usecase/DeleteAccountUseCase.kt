/*
 * Invoked like a function, it hands the deletion payload to the repository and returns the
 * repository's Flow unchanged.
 */
package app.account.usecase

import app.account.model.DeleteAccountPayload
import app.contactus.repository.CityRepository
import kotlinx.coroutines.flow.Flow

class DeleteAccountUseCase(val repository: CityRepository){
     operator fun invoke(deleteAccountPayload: DeleteAccountPayload): Flow<*> {
        return repository.deleteUserAccount(deleteAccountPayload)
    }

}
