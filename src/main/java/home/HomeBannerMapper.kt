/*
 * Maps a banner response to HomeBanner. name and image default to empty and isVideo to false,
 * while url passes through as given.
 */
package home

import app.home.HomeBanner
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.home.HomeBannerResponse

class HomeBannerMapper : EntityMapper<HomeBannerResponse, HomeBanner> {
    override fun map(input: HomeBannerResponse) =
        HomeBanner(input.name.orEmpty(), input.image.orEmpty(), input.isVideo ?: false, input.url)
}
