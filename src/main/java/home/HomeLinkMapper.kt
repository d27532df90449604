/*
 * Builds a HomeLive from a live response. name defaults to empty, url passes through, and the type
 * string is matched to a LiveType constant.
 */
package home

import app.home.HomeLive
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.home.HomeLiveResponse
import br.com.velrerix.domain.model.live.LiveType

/**
 * A live link of the home; a platform the app doesn't know is UNKNOWN.
 */
class HomeLinkMapper : EntityMapper<HomeLiveResponse, HomeLive> {
    /**
     * Matching compares constant names ignoring case and takes the first hit. A null or unmatched
     * type falls back to UNKNOWN.
     */
    override fun map(input: HomeLiveResponse) = HomeLive(
        input.name.orEmpty(),
        input.url,
        LiveType.values().firstOrNull { it.name.equals(input.type, ignoreCase = true) } ?: LiveType.UNKNOWN,
    )
}
