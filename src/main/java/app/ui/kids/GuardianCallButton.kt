/*
 * Shows a phone icon button that asks the detail view model to dial the guardian's cellphone,
 * sending "-" when the number is null.
 */
package app.ui.kids

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel

/**
 * ----------------------
 *   Guardian card utils
 * ----------------------
 * */
@Composable
internal fun GuardianCallButton(viewModel: KidsDetailViewModel, guardian: Guardian) {
    // The context is read during composition because the click lambda runs outside it, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    IconButton(onClick = {
        viewModel.dialPhone(guardian.cellphone ?: "-", context)
    }) { Icon(Icons.Default.Phone, null) }
}
