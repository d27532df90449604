/*
 * Exposes the home screen data as cold flows. Each public method runs its data source call inside
 * safeEmit within a flow builder, so the request runs again on every collection. The pro and
 * starter homes share requestHome, which fetches one section from MainHomeDataSource and converts
 * it with the injected mapper. Shortcuts are converted item by item with MenuItemMapper.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.home.main.MainHomeDataSource
import app.home.Home
import app.home.HomeShortcut
import br.com.velrerix.data.network.model.home.HomeResponse
import br.com.velrerix.data.network.model.home.HomeType
import br.com.velrerix.data.network.util.safeEmit
import app.contactus.repository.ChurchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.EntityMapper
import menu.MenuItemMapper

class HomeRepositoryImpl(
    private val dataSource: MainHomeDataSource,
    private val homeMapper: EntityMapper<HomeResponse, Home>,
) : ChurchRepository {
    /**
     * Each collection starts a new request; errors inside safeEmit are handled there rather
     * than thrown to the collector.
     */
    override suspend fun getProHome(totalLatestPreaches: Int): Flow<Any?> = flow {
        safeEmit {
            emit(requestHome(section = HomeType.PRO, totalLatestPreaches))
        }
    }

    override suspend fun getStarterHome(): Flow<Any?> = flow {
        safeEmit {
            emit(requestHome(section = HomeType.STARTER))
        }
    }

    override suspend fun getHomeShortcuts(): Flow<Any> = flow {
        safeEmit {
            val menuItems = dataSource.getHomeShortcuts()
            // If the data source returns a null shortcut list, the flow emits an empty list, so
            // collectors never receive null here.
            emit(menuItems?.map { MenuItemMapper.map(it) } ?: emptyList<HomeShortcut>())
        }
    }

    /**
     * totalLatestPreaches defaults to null, so the starter request passes no count to the data
     * source.
     */
    private suspend fun requestHome(section: HomeType, totalLatestPreaches: Int? = null) =
        (dataSource.getHomeSection(section, totalLatestPreaches)).let {
            homeMapper.map(it)
        }
}
