/*
 * Holds the journey screen's state: the trail, step ids and a completion value per key, the
 * overall percentage, and the current step per key. The maps are Compose snapshot maps, so
 * changing their entries notifies Compose readers without building a new instance.
 */
package app.journey2

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.journey.JourneyTrailDetail

/**
 * Default maps are built fresh per instance, but copy() keeps the same map objects, so edits
 * through one copy show in the other.
 */
data class JourneyUI(
    val journeyTrail: JourneyTrailDetail? = null,
    val stagesToStepsMap: SnapshotStateMap<Long, List<Long>> = mutableStateMapOf(),
    val stagesCompletionMap: SnapshotStateMap<Long, Double> = mutableStateMapOf(),
    val completionPercentage: Double = 0.0,
    val currentStepMap: SnapshotStateMap<Long, Long> = mutableStateMapOf()
)
