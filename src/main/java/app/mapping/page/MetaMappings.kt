/*
 * Copies response metadata into Pagination, turning a null next link into an empty string.
 */
package app.mapping.page

import pagination.Pagination
import br.com.velrerix.data.network.model.base.MetaResponse

fun MetaResponse.toPageMeta(): Pagination =
    Pagination(
        limit = limit,
        next = next.orEmpty(),
        offset = offset,
        totalCount = totalCount
    )
