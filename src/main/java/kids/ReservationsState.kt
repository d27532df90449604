/*
 * Keeps the reservations in a Compose snapshot list, so composables that read it recompose when
 * items are added or removed.
 */
package kids

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import br.com.velrerix.domain.model.kids.KidsReservation

/**
 * The active reservations on screen.
 */
data class ReservationsState(val items: SnapshotStateList<KidsReservation> = mutableStateListOf()) {
    /**
     * Returns a new state holding the given list; this state keeps its own.
     */
    fun withItems(items: SnapshotStateList<KidsReservation>) = copy(items = items)
}
