/*
 * A download category by id, whose title may be absent.
 */
package br.com.velrerix.domain.model.download

data class DownloadCategory(
    val id: Int,
    val title: String? = null,
)
