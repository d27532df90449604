/*
 * Fills the loading dialog's surface with a centered progress spinner above a centered caption.
 */
package app.kids.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import theme.AppTheme

@Composable
internal fun LoadingDialogBody(
  text: String,
) {
  Column(
    modifier = Modifier.fillMaxSize().padding(AppTheme.spacing.medium),
  ) {
    // Unweighted children are measured first, so weight(1F) gives this box all height left after
    // the caption. A longer caption therefore shrinks the spinner area instead of being pushed out
    // of the fixed-size surface.
    Box(modifier = Modifier.fillMaxWidth().weight(1F)) {
      CircularProgressIndicator(
        modifier = Modifier.align(Alignment.Center),
        color = AppTheme.colors.primary,
      )
    }

    // Full width with centered alignment keeps the caption lined up under the spinner.
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = text,
      color = AppTheme.colors.onSurface,
      textAlign = TextAlign.Center,
    )
  }
}
