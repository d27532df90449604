/*
 * Extension functions on the news list binding that switch between the full-screen loader, the
 * news list and the filter error views. setLoading shows the full-screen loader and hides the list
 * only when no news has been collected yet. Otherwise it keeps the list visible and shows the
 * list's own loading indicator.
 */
package br.com.velrerix.presentation.news.list

import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import app.databinding.NewsListBinding

fun NewsListBinding.hideFilterError() {
    filterError.gone()
    filterErrorTryAgain.gone()
}

fun NewsListBinding.showFilterError() {
    filterError.visible()
    filterErrorTryAgain.visible()
}

fun NewsListBinding.showNews() {
    loading.viewContainerLoad.gone()
    rcvNews.hideLoading()
    rcvNews.r()
    rcvNews.visible()
}

fun NewsListBinding.showNewsAfterReset() {
    loading.viewContainerLoad.gone()
    rcvNews.e()
    rcvNews.hideLoading()
    rcvNews.visible()
}

fun NewsListBinding.setLoading(newsCollected: Long) {
    if (newsCollected == 0L) {
        loading.viewContainerLoad.visible()
        rcvNews.gone()
    } else {
        rcvNews.visible()
        rcvNews.showLoading()
    }
    rcvNews.e()
}
