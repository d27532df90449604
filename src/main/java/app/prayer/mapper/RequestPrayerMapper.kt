/*
 * Copies a RequestPrayer into the RequestPrayerRequest network model. map delegates to the private
 * toRequest extension.
 */
package app.prayer.mapper

import app.mapping.EntityMapper
import prayer.RequestPrayer
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest

class RequestPrayerMapper : EntityMapper<RequestPrayer, RequestPrayerRequest> {
    override fun map(input: RequestPrayer): RequestPrayerRequest = input.toRequest()

    /**
     * user maps to basicUser, and every other field keeps its name, with no conversion or
     * defaults.
     */
    private fun RequestPrayer.toRequest() =
        RequestPrayerRequest(
            basicUser = this.user,
            name = this.name,
            email = this.email,
            cellphone = this.cellphone,
            description = this.description,
            requestType = this.requestType,
            hasWhatsapp = this.hasWhatsapp,
            tertiarygroup = this.tertiarygroup,
        )
}
