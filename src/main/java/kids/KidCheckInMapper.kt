package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.KidsNotificationResponse
import br.com.velrerix.domain.model.kids.KidsNotification

class KidCheckInMapper : EntityMapper<KidsNotificationResponse, KidsNotification> {
    override fun map(input: KidsNotificationResponse) = KidsNotification(input.id, input.title, input.message, input.date)
}
