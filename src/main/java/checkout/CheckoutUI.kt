package checkout

import androidx.compose.runtime.n2_2
import androidx.compose.runtime.snapshots.s_2

/**
 * Holds checkout list state; checkoutListOffset and checkoutsTotalCount both start at 0, so an
 * empty default means nothing loaded yet.
 */
internal data class CheckoutUI(
    val checkouts: List<Any?> = listOf(),
    val selectedCheckouts: s_2<Int?> = n2_2.h(),
    val cardsUI: List<Any?> = listOf(),
    val checkoutListOffset: Int = 0,
    val checkoutsTotalCount: Int = 0,
)
