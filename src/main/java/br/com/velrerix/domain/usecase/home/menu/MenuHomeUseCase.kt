/*
 * Contract for a suspend call that returns a Flow of Menu values for callers to collect.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.model.home.menu.Menu
import kotlinx.coroutines.flow.Flow

/**
 * A menu the home screens show; the home and drawer menus are told apart by their Koin qualifiers.
 */
interface MenuHomeUseCase {
    suspend operator fun invoke(): Flow<Menu>
}
