/*
 * One folder listing: its subfolders, its downloads and their pagination.
 */
package br.com.velrerix.domain.model.download

import pagination.Pagination

data class DownloadFolderContent(
    val meta: Pagination,
    val folders: List<DownloadFolder>,
    val downloads: List<Download>,
)
