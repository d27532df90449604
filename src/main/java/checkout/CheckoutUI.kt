package checkout

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Holds checkout list state; checkoutListOffset and checkoutsTotalCount both start at 0, so an
 * empty default means nothing loaded yet.
 */
internal data class CheckoutUI(
    val checkouts: List<Any?> = listOf(),
    val selectedCheckouts: SnapshotStateList<Int?> = mutableStateListOf(),
    val cardsUI: List<Any?> = listOf(),
    val checkoutListOffset: Int = 0,
    val checkoutsTotalCount: Int = 0,
)
