/*
 * Rebuilds the more menu on every feature-flag emission, prepending flagged banner items and
 * passing the list through each post-processor, on the IO dispatcher.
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

class GetMenuMoreUseCase(
    private val menuRepository: MenuRepository,
    private val featureFlagRepository: SessionRepository,
    private val menuItemsPostProcessors: List<MenuItemProcessor>,
) {
    suspend operator fun invoke(): Flow<Menu> =
        featureFlagRepository.getFeatureFlags()
            .map { featureFlags: FeatureFlags ->
                val menu = menuRepository.getMoreMenu()
                val items = menu.items.toMutableList()

                // With JOURNEY on, the banner takes slot 0 and the KIDS item slot 1.
                if (featureFlags.isEnabled(FeatureFlagKey.JOURNEY)) items.add(0, menuRepository.getHomeBanner())
                // Index 1 needs at least one item already, from the base menu or the JOURNEY
                // banner.
                if (featureFlags.isEnabled(FeatureFlagKey.KIDS)) items.add(1, menuRepository.getHomeBannerSettings())

                // An empty processor list leaves the items unchanged.
                menu.copy(items = menuItemsPostProcessors.fold(items.toList()) { items, processor -> processor.process(items) })
            }.flowOn(Dispatchers.IO)
}
