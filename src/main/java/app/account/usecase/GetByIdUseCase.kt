package app.account.usecase

import app.contactus.repository.CityRepository
import kotlinx.coroutines.flow.Flow

class GetByIdUseCase(val repository: CityRepository){
    /**
     * Hands the id straight to the repository without validation.
     */
    fun getById(id: Int): Flow<*> {
        return repository.getCityById(id)
    }

}
