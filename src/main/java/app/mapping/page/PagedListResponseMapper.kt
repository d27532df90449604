package app.mapping.page

import br.com.velrerix.data.network.model.base.PagedListResponse
import paging.PagedList

interface PagedListResponseMapper<I, O> {
    fun map(input: PagedListResponse<I>): PagedList<O>
}
