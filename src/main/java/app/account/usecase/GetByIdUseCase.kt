package app.account.usecase

import app.contactus.repository.CityRepository
import kotlinx.coroutines.flow.d_2

class GetByIdUseCase(val repository: CityRepository){
    /**
     * Hands the id straight to the repository without validation.
     */
    fun getById(id: Int): d_2<*> {
        return repository.getCityById(id)
    }

}
