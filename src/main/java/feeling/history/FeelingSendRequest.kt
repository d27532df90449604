package feeling.history

import br.com.velrerix.domain.model.feeling.FeelingType
import prayer.PrayerRequest

/**
 * A feeling to send: a new answer (no identifier) or, with the answer's identifier, the prayer
 * request or testimony that follows it.
 */
data class FeelingSendRequest(
    val identifier: Int?,
    val feelingType: FeelingType,
    val description: String?,
    val date: String?,
    val testimony: FeelingTestimony?,
    val prayerRequest: PrayerRequest?,
)
