/*
 * Decides where a download list's pages come from, carried in DownloadListParams.
 */
package br.com.velrerix.presentation.download.fragments.download_list

/**
 * GET: the list asks for its own pages; RECEIVE: it shows pages handed to it (showList).
 */
enum class DownloadListFrom {
    GET,
    RECEIVE
}
