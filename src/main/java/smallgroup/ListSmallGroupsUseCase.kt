/*
 * Passes the paging arguments and the content kind to the small group repository and casts its
 * flow to pages of small groups.
 */
package smallgroup

import app.contactus.repository.SmallGroupRepository
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import kotlinx.coroutines.flow.Flow
import paging.PagedList

/**
 * The small groups that have content of the given kind (limit 0: all).
 */
class ListSmallGroupsUseCase(private val repository: SmallGroupRepository) {
    /**
     * The cast is unchecked: a wrong element type fails only where a page item is read.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(limit: Int, offset: Int, contentOf: SmallGroupContentOf) =
        repository.getSmallGroups(limit, offset, contentOf) as Flow<PagedList<SmallGroup>>
}
