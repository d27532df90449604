/*
 * Converts a network state response into the domain State, copying each field and moving camelCase
 * resourceUri into the snake_case resource_uri property.
 */
package app.mapping.location

import app.location.State
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.cell.location.StateResponse

internal class StateMapper : EntityMapper<StateResponse, State> {
    override fun map(input: StateResponse): State {
        return State(
            id = input.id,
            name = input.name,
            resource_uri = input.resourceUri,
            slug = input.slug
        )
    }
}
