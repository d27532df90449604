/*
 * Maps a JourneyTrailResponse to JourneyTrail, defaulting completion percentage to 0 and mapping
 * the nested trail.
 */
package app.journey.mapping

import app.journey.JourneyTrail
import br.com.velrerix.data.network.model.journey.JourneyTrailResponse

fun JourneyTrailResponse.toDomain() =
    JourneyTrail(
        completionPercentage = completionPercentage ?: 0,
        id = id,
        resourceUri = resourceUri,
        trail = trail?.toDomain(),
    )
