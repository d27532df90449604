/*
 * Turns one tertiary-group search result from the API into the domain's search item. It copies
 * field by field, keeps no state and calls nothing else.
 */
package group

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.tertiarygroup.TertiaryGroupSearchResponse
import br.com.velrerix.domain.model.tertiarygroup.TertiaryGroupSearch

/**
 * Missing texts become empty and a church without a status counts as inactive.
 */
class GroupListItemMapper : EntityMapper<TertiaryGroupSearchResponse, TertiaryGroupSearch> {
    /**
     * id passes through unchanged, and isAppActive alone decides isActive.
     */
    override fun map(input: TertiaryGroupSearchResponse) = TertiaryGroupSearch(
        id = input.id,
        name = input.name ?: "",
        address = input.addressFull ?: "",
        isActive = input.isAppActive ?: false,
        resourceUri = input.resourceUri ?: ""
    )
}
