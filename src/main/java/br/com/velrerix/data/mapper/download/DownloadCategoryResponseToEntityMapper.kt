/*
 * Maps a download category response to its domain entity, copying only the id and title.
 */
package br.com.velrerix.data.mapper.download

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.domain.model.download.DownloadCategory

class DownloadCategoryResponseToEntityMapper : EntityMapper<DownloadCategoryResponse, DownloadCategory> {
    override fun map(input: DownloadCategoryResponse): DownloadCategory =
        DownloadCategory(id = input.id, title = input.title)
}
