/*
 * Converts a network city response into the domain City, copying id, name, resource_uri and state
 * directly with no conversion.
 */
package app.mapping.location

import app.location.City
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.cell.location.CityResponse

internal class CityMapper : EntityMapper<CityResponse, City> {
    override fun map(input: CityResponse): City {
        return City(
            id = input.id,
            name = input.name,
            resource_uri = input.resource_uri,
            state = input.state
        )
    }
}
