/*
 * Names the list kinds; DownloadListParams checks SEARCH_LIST and HOME_OR_FOLDER_RELATED_LIST.
 */
package br.com.velrerix.presentation.download.fragments.download_list

enum class DownloadListType {
    SEARCH_LIST,
    RELATED_LIST,
    PREACH_RELATED_LIST,
    PREACH_RELATED_LIST_ON_TAB,
    HOME_OR_FOLDER_RELATED_LIST,
    SIMPLE_LIST
}
