package app.mapping.page

import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import pagination.Pagination
import pagination.PagedList
import br.com.velrerix.data.network.model.base.PagedListResponse

class PagedListMapper<I, O>(
    private val metaMapper: EntityMapper<MetaResponse, Pagination>,
    private val listMapper: NullableListMapper<I, O>
) : PagedListResponseMapper<I, O> {
    /**
     * Metadata and items go through separate injected mappers, so either can be replaced without
     * touching the other.
     */
    override fun map(input: PagedListResponse<I>): PagedList<O> =
        PagedList(
            meta = metaMapper.map(input.meta),
            objects = listMapper.map(input.objects)
        )
}
