package br.com.velrerix.presentation.home.pro

/**
 * The banner the home pro radio layout shows: its title and image url.
 */
data class ProBannerUI(
    val title: String?,
    val image: String?,
)
