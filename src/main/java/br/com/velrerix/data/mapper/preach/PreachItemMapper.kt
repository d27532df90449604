/*
 * Maps a preach series response to its entity, putting image into imageUrl and mapping each
 * category through the injected PreachCategoryMapper.
 */
package br.com.velrerix.data.mapper.preach

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.preach.PreachSeriesResponse
import br.com.velrerix.domain.model.preach.PreachSeries

/** A preach series answer to its entity. */
class PreachItemMapper(private val categoryMapper: PreachCategoryMapper) : EntityMapper<PreachSeriesResponse, PreachSeries> {
    /**
     * categories stays null when the response has none, rather than becoming an empty list.
     */
    override fun map(input: PreachSeriesResponse) = PreachSeries(
        id = input.id,
        title = input.title,
        description = input.description,
        imageUrl = input.image,
        percent = input.percent,
        categories = input.categories?.map { categoryMapper.map(it) },
    )
}
