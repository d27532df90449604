/*
 * Bundles a list's setup, where type alone drives the two behaviour checks.
 */
package br.com.velrerix.presentation.download.fragments.download_list

/**
 * folderId is the folder whose downloads a HOME_OR_FOLDER_RELATED_LIST pages through.
 */
data class DownloadListParams(
    val type: DownloadListType,
    val from: DownloadListFrom,
    val hasCategories: Boolean,
    val folderId: Long? = null
) {
    /** A search list waits for its query. */
    fun loadItemsOnStart() = type != DownloadListType.SEARCH_LIST

    /**
     * True only for HOME_OR_FOLDER_RELATED_LIST, the type that folderId serves.
     */
    fun loadMoreItemsFromFolder() = type == DownloadListType.HOME_OR_FOLDER_RELATED_LIST
}
