/*
 * Builds a folder's content entity from its response. The meta goes through a new Encoder, folders
 * through the folder mapper's null-safe mapList, and downloads one by one through the download
 * mapper.
 */
package br.com.velrerix.data.mapper.download

import app.mapping.EntityMapper
import app.mapping.page.Encoder
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.domain.model.download.DownloadFolderContent

class DownloadFolderContentResponseToEntityMapper(
    private val folderMapper: DownloadFolderResponseToEntityMapper,
    private val downloadMapper: DownloadResponseToEntityMapper
) : EntityMapper<DownloadFolderContentResponse, DownloadFolderContent> {
    /**
     * Both lists come out empty, never null, when the response has none.
     */
    override fun map(input: DownloadFolderContentResponse): DownloadFolderContent =
        DownloadFolderContent(
            meta = Encoder().map(input.meta),
            folders = folderMapper.mapList(input.folders),
            downloads = input.downloads?.map { downloadMapper.map(it) } ?: listOf()
        )
}
