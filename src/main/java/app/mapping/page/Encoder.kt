/*
 * Exposes the toPageMeta conversion from response metadata to Pagination through the EntityMapper
 * interface.
 */
package app.mapping.page

import app.mapping.EntityMapper
import pagination.Pagination
import br.com.velrerix.data.network.model.base.MetaResponse

class Encoder : EntityMapper<MetaResponse, Pagination> {
    override fun map(input: MetaResponse): Pagination =
        input.toPageMeta()
}
