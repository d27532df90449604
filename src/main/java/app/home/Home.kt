/*
 * Bundles the home content: a notification, lives, banners, news with a more-news flag, preaches
 * with an optional highlighted one, and radios.
 */
package app.home

import br.com.velrerix.domain.model.preach.Preach

data class Home(
    val notification: HomeNotification,
    val lives: List<HomeLive>,
    val banners: List<HomeBanner>,
    val news: List<HomeNews>,
    val hasMoreNews: Boolean,
    val preaches: List<Preach>,
    val highlightedPreach: Preach?,
    val radios: List<HomeRadio>,
)
