/*
 * Converts a network country response into the domain Country; values copy across unchanged, but
 * the camelCase response names resourceUri and flagImage land in snake_case properties.
 */
package app.mapping.location

import app.location.Country
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.cell.location.CountryResponse

internal class CountryMapper : EntityMapper<CountryResponse, Country> {
    override fun map(input: CountryResponse): Country {
        return Country(
            id = input.id,
            name = input.name,
            resource_uri = input.resourceUri,
            slug = input.slug,
            flag_image = input.flagImage,
            ddi = input.ddi
        )
    }
}
