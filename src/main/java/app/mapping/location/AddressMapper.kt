/*
 * Converts a network address response into the domain Address, copying each of its ten fields
 * unchanged under the same name, with no defaults, trimming or checks applied.
 */
package app.mapping.location

import app.location.Address
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.cell.location.AddressResponse

class AddressMapper : EntityMapper<AddressResponse, Address> {
    override fun map(input: AddressResponse): Address {
        return Address(
            address = input.address,
            city = input.city,
            cityUri = input.cityUri,
            country = input.country,
            countryUri = input.countryUri,
            neighborhood = input.neighborhood,
            state = input.state,
            stateUri = input.stateUri,
            uf = input.uf,
            zipCode = input.zipCode
        )
    }
}
