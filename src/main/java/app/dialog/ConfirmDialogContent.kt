/*
 * Lays out a confirmation dialog's body as a padded, horizontally centred column. The optional
 * extra content comes first, then the title, an optional subtitle, and the caller's button last,
 * with 16 dp between each pair of rows.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun ConfirmDialogContent(
    extraContent: (@Composable () -> Unit)?,
    title: String,
    subtitle: String?,
    button: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A null slot emits nothing, so no gap is reserved for it, because spacedBy only spaces
        // children that are actually emitted.
        extraContent?.invoke()
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.onSurface,
        )
        // The null check smart-casts subtitle to String for Text, and a null subtitle adds no row.
        if (null!=subtitle)
            Text(
                text = subtitle,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        button()
    }
}
