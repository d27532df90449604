/*
 * Loads one kid's detail, passing the nullable id to the data source without checking it, then
 * maps the response and emits the result.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.emitKidDetail(id: Int?, collector: FlowCollector<Kid?>) {
    collector.emit(kidsRemoteDataSource.getKidDetail(id).let { kidResponseToEntityMapper.map(it) })
}
