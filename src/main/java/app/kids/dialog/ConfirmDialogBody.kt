/*
 * Lays out confirmation content as a padded column. An emphasized title comes first, then an
 * optional subtitle, then a full-width filled button for the positive choice above a full-width
 * padded button for the negative one.
 */
package app.kids.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import buttons.FilledButton
import buttons.PaddedButton
import app.text.emphasized
import theme.AppTheme

@Composable
internal fun ConfirmDialogBody(
    title: String,
    subtitle: String?,
    positiveButtonText: String,
    positiveButtonAction: () -> Unit,
    negativeButtonText: String,
    negativeButtonAction: () -> Unit,
) {
    // spacedBy puts 16dp between neighbouring children only, so leaving out the subtitle also
    // removes its gap.
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = title, color = AppTheme.colors.onSurface, style = emphasized(AppTheme.typography.title.regular))

        // A null subtitle emits no Text at all, rather than an empty line.
        if (subtitle != null) {
            Text(text = subtitle, color = AppTheme.colors.onSurface, style = AppTheme.typography.body.regular)
        }

        // Clicks call the given actions directly, and hiding the dialog afterwards is left to
        // those actions.
        FilledButton(
            modifier = Modifier.fillMaxWidth(),
            text = positiveButtonText,
            onClick = positiveButtonAction,
        )

        PaddedButton(
            modifier = Modifier.fillMaxWidth(),
            text = negativeButtonText,
            onClick = negativeButtonAction,
        )
    }
}
