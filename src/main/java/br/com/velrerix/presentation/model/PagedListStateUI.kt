/*
 * Loading, Error and Success carry the page type, so a screen can handle a first-page state apart
 * from a later page's; Empty carries only its text.
 */
package br.com.velrerix.presentation.model

import app.ui.PagingState

/**
 * The state of a paged list screen; [PageType] tells the first page from the ones loaded on scroll.
 */
sealed class PagedListStateUI {

    enum class PageType { FIRST, NEXT }

    data class Loading(val pageType: PageType) : PagedListStateUI()

    data class Error(val text: String, val pageType: PageType) : PagedListStateUI()

    data class Empty(val text: String) : PagedListStateUI()

    data class Success(val items: List<Any>, val paging: PagingState, val pageType: PageType) : PagedListStateUI()
}
