/*
 * Maps a step response to JourneyStep, with null name and description empty and null isCompleted
 * false.
 */
package app.journey.mapping

import app.journey.JourneyStep
import br.com.velrerix.data.network.model.journey.JourneyStepResponse

fun JourneyStepResponse.toDomain() =
    JourneyStep(
        id = id,
        name = name.orEmpty(),
        isCompleted = isCompleted ?: false,
        description = description.orEmpty(),
        resourceUri = resourceUri,
    )
