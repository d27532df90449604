/*
 * Invoked with a series id, it returns the repository's series detail flow, cast to a flow of
 * PreachSeries, without changing it.
 */
package ma

import app.contactus.repository.EventSearchRepository
import br.com.velrerix.domain.model.preach.PreachSeries
import kotlinx.coroutines.flow.Flow

/**
 * One preach series with its categories (GET v1/velrerix_preach_series/{id}/).
 */
class ViewPreachSeriesUseCase(private val repository: EventSearchRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(seriesId: Int) = repository.getPreachSeriesDetail(seriesId) as Flow<PreachSeries>
}
