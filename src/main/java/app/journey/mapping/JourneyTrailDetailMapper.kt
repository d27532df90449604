package app.journey.mapping

import app.journey.JourneyTrailDetail
import br.com.velrerix.data.network.model.journey.JourneyTrailDetailResponse

/**
 * Only the stage list and the trail are converted; every other field passes through unchanged,
 * nulls included.
 */
fun JourneyTrailDetailResponse.toDomain() =
    JourneyTrailDetail(
        abandonType = abandonType,
        abandonedStage = abandonedStage,
        canDelete = canDelete,
        canUpdate = canUpdate,
        completionPercentage = completionPercentage,
        hasAbandoned = hasAbandoned,
        id = id,
        isCompleted = isCompleted,
        member = member,
        memberName = memberName,
        name = name,
        readOnly = readOnly,
        resourceUri = resourceUri,
        journeyStage = journeyStage?.map { it.toDomain() }.orEmpty(),
        timeOfAbandon = timeOfAbandon,
        timeOfCompletion = timeOfCompletion,
        timeOfStart = timeOfStart,
        trail = trail?.toDomain(),
        userCanConcludeSteps = userCanConcludeSteps,
    )
