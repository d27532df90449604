/*
 * Builds the kids settings from the API response, passing the printer status first and then
 * whether authorized children may check in and out.
 */
package kids

import app.kids.KidsConfig
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.KidsConfigResponse

/**
 * The church's kids settings; an unset flag is off.
 */
class KidUpdateMapper : EntityMapper<KidsConfigResponse, KidsConfig> {
    override fun map(input: KidsConfigResponse) =
        KidsConfig(input.printerStatus == true, input.checkInCheckoutAuthorizedChildren == true)
}
