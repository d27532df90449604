/*
 * Converts a paged response to a PagedList, mapping each item with the lambda and the metadata via
 * toPageMeta.
 */
package app.mapping.page

import paging.PagedList
import br.com.velrerix.data.network.model.base.PagedListResponse

fun <T, R> PagedListResponse<T>.toPagedList(
    mapper: (T) -> R
): PagedList<R> =
    PagedList(
        pagination = meta.toPageMeta(),
        items = objects.map { mapper(it) }
    )
