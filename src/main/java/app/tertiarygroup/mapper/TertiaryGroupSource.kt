/*
 * Copies a searched church group into its UI model field by field; only resourceUri changes name,
 * to resourceURI.
 */
package app.tertiarygroup.mapper

import app.mapping.EntityMapper
import br.com.velrerix.domain.model.tertiarygroup.TertiaryGroupSearch
import br.com.velrerix.presentation.tertiarygroup.TertiaryGroupSearchUI

class TertiaryGroupSource : EntityMapper<TertiaryGroupSearch, TertiaryGroupSearchUI> {
    override fun map(input: TertiaryGroupSearch) = TertiaryGroupSearchUI(
        id = input.id,
        name = input.name,
        address = input.address,
        isActive = input.isActive,
        resourceURI = input.resourceUri
    )
}
