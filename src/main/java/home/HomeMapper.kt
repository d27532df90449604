/*
 * Assembles the domain Home from a HomeResponse by handing each part to the mapper injected for
 * it. An entity mapper takes the unread count, a nullable mapper takes the highlighted preach, and
 * nullable list mappers take banners, lives, news, preaches and radios. The class holds no state
 * of its own. hasMoreNews is the only field mapped here directly.
 */
package home

import app.home.Home
import app.home.HomeBanner
import app.home.HomeLive
import app.home.HomeNews
import app.home.HomeNotification
import app.home.HomeRadio
import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.home.HomeBannerResponse
import br.com.velrerix.data.network.model.home.HomeLiveResponse
import br.com.velrerix.data.network.model.home.HomeNewsResponse
import br.com.velrerix.data.network.model.home.HomeRadioResponse
import br.com.velrerix.data.network.model.home.HomeResponse
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.domain.model.preach.Preach

/**
 * A home section with each of its parts through its own mapper; a part the API leaves out is empty.
 */
class HomeMapper(
    private val notificationMapper: EntityMapper<Int?, HomeNotification>,
    private val bannersMapper: NullableListMapper<HomeBannerResponse, HomeBanner>,
    private val livesMapper: NullableListMapper<HomeLiveResponse, HomeLive>,
    private val newsMapper: NullableListMapper<HomeNewsResponse, HomeNews>,
    private val highlightedPreachMapper: NullableMapper<PreachResponse, Preach>,
    private val preachesMapper: NullableListMapper<PreachResponse, Preach>,
    private val radiosMapper: NullableListMapper<HomeRadioResponse, HomeRadio>,
) : EntityMapper<HomeResponse, Home> {
    /**
     * Each part is mapped on its own, so one mapper can change without touching the others.
     * notificationCount goes to the Int? mapper, the type HomeIconMapper has. A missing
     * hasMoreNews reads as false.
     */
    override fun map(input: HomeResponse) = Home(
        notification = notificationMapper.map(input.notificationCount),
        lives = livesMapper.map(input.lives),
        banners = bannersMapper.map(input.banners),
        news = newsMapper.map(input.news),
        hasMoreNews = input.hasMoreNews ?: false,
        preaches = preachesMapper.map(input.preaches),
        highlightedPreach = highlightedPreachMapper.map(input.highlightedPreach),
        radios = radiosMapper.map(input.radios),
    )
}
