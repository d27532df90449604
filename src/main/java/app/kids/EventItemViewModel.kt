package app.kids

import br.com.velrerix.domain.model.kids.Authorization
import br.com.velrerix.domain.model.kids.Priority

/**
 * A kids notification: what happened, when (as shown), whether it waits for the member's
 * authorization, and how urgent it is.
 */
data class EventItemViewModel(
    val id: Int?,
    val title: String?,
    val message: String?,
    val date: String?,
    val authorization: Authorization,
    val priority: Priority,
)
