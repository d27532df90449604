/*
 * Maps the network trail response to AvailableJourneyTrail, turning a null name or description
 * into an empty string and null totalStages into 0.
 */
package app.journey.mapping

import br.com.velrerix.data.network.model.journey.AvailableJourneyTrailResponse
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail

fun AvailableJourneyTrailResponse.toDomain() =
    AvailableJourneyTrail(
        id = id,
        name = name.orEmpty(),
        regional = regional,
        resourceUri = resourceUri,
        subgroup = subgroup,
        tertiaryGroup = tertiaryGroup,
        thumbnail = thumbnail,
        totalStages = totalStages ?: 0,
        description = description.orEmpty(),
    )
