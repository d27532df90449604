/*
 * Rebuilds the drawer menu from the bottom menu whenever the session's feature flags emit: flagged
 * banner items are inserted, then each post-processor transforms the list, all on the IO
 * dispatcher.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.model.featureflag.FeatureFlagKey
import br.com.velrerix.domain.model.home.menu.Menu
import featureflag.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.contactus.repository.MenuRepository
import app.contactus.repository.SessionRepository

class GetMenuDrawerUseCase(
    private val menuRepository: MenuRepository,
    private val featureFlagRepository: SessionRepository,
    private val menuItemsPostProcessors: List<MenuItemProcessor>,
) : MenuHomeUseCase {
    override suspend operator fun invoke(): Flow<Menu> =
        featureFlagRepository.getFeatureFlags()
            .map { state: FeatureFlags ->
                val menu = menuRepository.getBottomMenu()
                val items = menu.items.toMutableList()

                if (state.isEnabled(FeatureFlagKey.JOURNEY)) items.add(1, menuRepository.getHomeBanner())
                // At index 2 this needs at least two base items when JOURNEY is off, one when on.
                if (state.isEnabled(FeatureFlagKey.KIDS)) items.add(2, menuRepository.getHomeBannerSettings())

                // Processors chain in list order, each getting the previous output.
                menu.copy(items = menuItemsPostProcessors.fold(items.toList()) { items, processor -> processor.process(items) })
            }.flowOn(Dispatchers.IO)
}
