/*
 * Maps a stage response to JourneyStage: a null name becomes empty, null isCompleted false, null
 * step connections an empty list, and responsible maps when present.
 */
package app.journey.mapping

import app.journey.JourneyStage
import br.com.velrerix.data.network.model.journey.JourneyStageResponse

fun JourneyStageResponse.toDomain() =
    JourneyStage(
        completionPercentage = completionPercentage,
        daysUntilAbandon = daysUntilAbandon,
        id = id,
        isCompleted = isCompleted ?: false,
        name = name.orEmpty(),
        resourceUri = resourceUri,
        responsible = responsible?.toDomain(),
        status = status,
        journeySteps = stepConnections?.map { it.toDomain() }.orEmpty(),
    )
