/*
 * Maps a news response to HomeNews. title and summary default to empty and exclusiveContent to
 * false, while the other fields pass through.
 */
package home

import app.home.HomeNews
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.home.HomeNewsResponse

/**
 * A news card of the home.
 */
class HomeCardMapper : EntityMapper<HomeNewsResponse, HomeNews> {
    /**
     * The arguments are positional, so their order must follow the HomeNews constructor.
     */
    override fun map(input: HomeNewsResponse) = HomeNews(
        input.id, input.title.orEmpty(), input.image, input.url, input.mainColor, input.summary.orEmpty(),
        input.smallGroups, input.exclusiveContent ?: false,
    )
}
