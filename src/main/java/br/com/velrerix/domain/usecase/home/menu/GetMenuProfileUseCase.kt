/*
 * Loads the main menu on Dispatchers.IO and rewrites its items through the injected processors.
 */
package br.com.velrerix.domain.usecase.home.menu

import app.contactus.repository.MenuRepository
import br.com.velrerix.domain.model.home.menu.Menu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The profile screen's menu, its items passed through each processor in order.
 */
class GetMenuProfileUseCase(
    private val menuRepository: MenuRepository,
    private val menuItemsPostProcessors: List<MenuItemProcessor>,
) {
    suspend operator fun invoke(): Menu = withContext(Dispatchers.IO) {
        val menu = menuRepository.getMainMenu()
        // fold hands each processor the previous processor's output, so list order matters; an
        // empty processor list leaves the items unchanged.
        menu.copy(items = menuItemsPostProcessors.fold(menu.items) { items, processor -> processor.process(items) })
    }
}
