/*
 * Builds a PagedList from a paged response by handing the metadata to one injected mapper and the
 * objects list to another. The element types stay generic, so one class serves every paged
 * response.
 */
package app.mapping.page

import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import pagination.Pagination
import paging.PagedList
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.base.MetaResponse

class PagedListMapper<I, O>(
    private val metaMapper: EntityMapper<MetaResponse, Pagination>,
    private val listMapper: NullableListMapper<I, O>
) : PagedListResponseMapper<I, O> {
    override fun map(input: PagedListResponse<I>): PagedList<O> =
        PagedList(
            pagination = metaMapper.map(input.meta),
            items = listMapper.map(input.objects)
        )
}
