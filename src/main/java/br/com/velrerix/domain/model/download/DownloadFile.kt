package br.com.velrerix.domain.model.download

/**
 * A file to download: where it is and the name it is saved under.
 */
data class DownloadFile(val url: String, val fileName: String)
