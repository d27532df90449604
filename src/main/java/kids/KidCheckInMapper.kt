/*
 * Turns a kids notification response into the EventItemViewModel that the list shows. id, title,
 * message and date are copied as they are.
 */
package kids

import app.kids.EventItemViewModel
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.KidsNotificationResponse
import br.com.velrerix.domain.model.kids.Authorization
import br.com.velrerix.domain.model.kids.Priority

/**
 * A kids notification; an unknown authorization is NONE and an unknown priority LOW.
 */
class KidCheckInMapper : EntityMapper<KidsNotificationResponse, EventItemViewModel> {
    /**
     * Both enums are matched by constant name ignoring case, and the first match wins. A null
     * string matches nothing and takes the fallback.
     */
    override fun map(input: KidsNotificationResponse) = EventItemViewModel(
        input.id, input.title, input.message, input.date,
        Authorization.values().find { it.name.equals(input.authorization, true) } ?: Authorization.NONE,
        Priority.values().find { it.name.equals(input.priority, true) } ?: Priority.LOW,
    )
}
