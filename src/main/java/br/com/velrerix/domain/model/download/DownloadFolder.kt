/*
 * A download folder; totalItems defaults to zero when it is not given.
 */
package br.com.velrerix.domain.model.download

data class DownloadFolder(
    val id: Int,
    val title: String? = null,
    val image: String? = null,
    val path: String? = null,
    val totalItems: Int = 0,
)
