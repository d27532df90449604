/*
 * Fetches the kids configuration, which takes no arguments, maps the response to KidsConfig and
 * emits that value.
 */
package br.com.velrerix.data.repository

import kids.KidsConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.emitKidsConfig(collector: FlowCollector<KidsConfig>) {
    collector.emit(
        kidsRemoteDataSource.getKidsConfig().let { kidsConfigResponseToEntityMapper.map(it) },
    )
}
