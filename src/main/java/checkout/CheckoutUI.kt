/*
 * Holds the state of the checkout screen: the loaded checkouts, a Compose snapshot map of
 * selection flags, card models, and the paging offset with the total count.
 */
package checkout

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import br.com.velrerix.domain.model.kids.KidCheckout
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI

data class CheckoutUI(
    val checkouts: List<KidCheckout> = listOf(),
    val selectedCheckouts: SnapshotStateMap<Int?, Boolean> = mutableStateMapOf(),
    val cardsUI: List<KidCardUI> = listOf(),
    val checkoutListOffset: Int = 0,
    val checkoutsTotalCount: Int = 0,
)
