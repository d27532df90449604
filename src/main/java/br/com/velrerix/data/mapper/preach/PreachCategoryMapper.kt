/*
 * Maps a preach category response to its entity, keeping the id and turning a missing title into
 * an empty string.
 */
package br.com.velrerix.data.mapper.preach

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.preach.PreachCategoryResponse
import br.com.velrerix.domain.model.preach.PreachCategory

class PreachCategoryMapper : EntityMapper<PreachCategoryResponse, PreachCategory> {
    override fun map(input: PreachCategoryResponse) = PreachCategory(input.id, input.title ?: "")
}
