/*
 * Maps folder responses to entities, one at a time or as a whole list.
 */
package br.com.velrerix.data.mapper.download

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.domain.model.download.DownloadFolder

/**
 * The app image, when the folder has one, wins over the web image.
 */
class DownloadFolderResponseToEntityMapper : EntityMapper<DownloadFolderResponse, DownloadFolder> {
    /**
     * A folder with no totalItems count gets 0.
     */
    override fun map(input: DownloadFolderResponse): DownloadFolder =
        DownloadFolder(
            id = input.id,
            title = input.title,
            image = input.appImage ?: input.image,
            path = input.path,
            totalItems = input.totalItems ?: 0
        )

    /**
     * A null list gives an empty one, so callers need no null check. For example, null maps to an
     * empty list and two folders map to two entities in the same order.
     */
    fun mapList(input: List<DownloadFolderResponse>?): List<DownloadFolder> = input?.map { map(it) } ?: listOf()
}
