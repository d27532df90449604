/*
 * Extension functions on the news screen's binding; they toggle the categories error view and hand
 * the list's states to its news view.
 */
package br.com.velrerix.presentation.news.list

import app.databinding.FragmentNewsBinding
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible

// The news feed's states, as NewsFragment shows them.

fun FragmentNewsBinding.hideError() {
    error.gone()
}

/** The categories did not come: the retry above the list. */
fun FragmentNewsBinding.showCategoriesError() {
    error.visible()
}

/**
 * Once a page is shown, clears both the list's error state and its loading indicator.
 */
fun FragmentNewsBinding.showNews() {
    news.hideError()
    news.hideLoading()
}

/** The page did not come: the list's error state, whose tap loads it again. */
fun FragmentNewsBinding.showNewsError() {
    news.showError()
}

/** The first page (offset 0) loads in place of the list; later pages load under it. */
fun FragmentNewsBinding.showNewsLoading(offset: Long) {
    if (offset == 0L) news.hideError()
    news.showLoading()
}
