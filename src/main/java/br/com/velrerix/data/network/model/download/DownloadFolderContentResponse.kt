package br.com.velrerix.data.network.model.download

import br.com.velrerix.data.network.model.base.MetaResponse

/**
 * One page of a folder: its sub-folders and its downloads.
 */
data class DownloadFolderContentResponse(
    val meta: MetaResponse,
    val folders: List<DownloadFolderResponse>? = null,
    val downloads: List<DownloadResponse>? = null,
)
