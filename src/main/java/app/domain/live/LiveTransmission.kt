/*
 * Holds one transmission; its name, start and end dates and URL may be absent.
 */
package app.domain.live

import br.com.velrerix.domain.model.smallgroup.SmallGroup
import java.util.Date

data class LiveTransmission(
    val id: Long,
    val name: String?,
    val description: String,
    val dateStart: Date?,
    val dateEnd: Date?,
    val isLive: Boolean,
    val url: String?,
    val smallGroups: List<SmallGroup>?,
)
