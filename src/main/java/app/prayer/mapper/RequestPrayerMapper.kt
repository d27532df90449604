package app.prayer.mapper

import app.mapping.EntityMapper
import app.prayer.model.PrayerRequestInput
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest

/**
 * Copies each input field one to one into the network request.
 */
class RequestPrayerMapper : EntityMapper<PrayerRequestInput, RequestPrayerRequest> {
    override fun map(input: PrayerRequestInput): RequestPrayerRequest = input.toRequest()

    /**
     * Each field keeps its own name, so a field added to either side must be added here too.
     */
    private fun PrayerRequestInput.toRequest() =
        RequestPrayerRequest(
            message = this.message,
            prayerCategory = this.prayerCategory,
            reason = this.reason,
            reqType = this.reqType,
            resourceUri = this.resourceUri,
            member = this.member,
            dateStart = this.dateStart,
            dateEnd = this.dateEnd,
        )
}
