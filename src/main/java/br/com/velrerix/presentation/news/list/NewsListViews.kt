package br.com.velrerix.presentation.news.list

import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import app.databinding.NewsListBinding

fun NewsListBinding.hideFilterError() {
    filterError.hide()
    filterErrorTryAgain.hide()
}

fun NewsListBinding.showFilterError() {
    filterError.show()
    filterErrorTryAgain.show()
}

fun NewsListBinding.showNews() {
    loading.viewContainerLoad.hide()
    rcvNews.f()
    rcvNews.r()
    rcvNews.show()
}

/**
 * Same as showNews but calls e before f, for the list shown after a reset.
 */
fun NewsListBinding.showNewsAfterReset() {
    loading.viewContainerLoad.hide()
    rcvNews.e()
    rcvNews.f()
    rcvNews.show()
}

/**
 * With nothing collected yet the full-screen loader replaces the list; otherwise the list stays
 * visible while more loads.
 */
fun NewsListBinding.setLoading(newsCollected: Long) {
    if (newsCollected == 0L) {
        loading.viewContainerLoad.show()
        rcvNews.hide()
    } else {
        rcvNews.show()
        rcvNews.s()
    }
    rcvNews.e()
}
