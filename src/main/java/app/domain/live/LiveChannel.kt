/*
 * Holds a live channel as the domain sees it: its type, links and stream, whether it is live, and
 * the transmission on air when there is one.
 */
package app.domain.live

import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.domain.model.smallgroup.SmallGroup

data class LiveChannel(
    val id: Long,
    val name: String,
    val type: LiveType,
    val description: String,
    val image: String?,
    val link: String?,
    val streamUrl: String?,
    val isLive: Boolean,
    val ongoingTransmission: LiveTransmission?,
    val resourceUri: String?,
    val canShare: Boolean,
    val smallGroups: List<SmallGroup>?,
)
