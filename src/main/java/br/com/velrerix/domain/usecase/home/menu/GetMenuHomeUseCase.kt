/*
 * Emits the repository's profile menu once as a single-value flow, with the repository call
 * running on the IO dispatcher.
 */
package br.com.velrerix.domain.usecase.home.menu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.contactus.repository.MenuRepository

class GetMenuHomeUseCase(
    private val menuRepository: MenuRepository,
) : MenuHomeUseCase {
    override suspend operator fun invoke() =
        flow { emit(menuRepository.getProfileMenu()) }
            .flowOn(Dispatchers.IO)
}
