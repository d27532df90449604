/*
 * Shows the given content if present, otherwise the default placeholder image.
 */
package app.ui.imageload

import androidx.compose.runtime.Composable

@Composable
internal fun ContentOrPlaceholder(content: (@Composable () -> Unit)?) {
    if (content != null) {
        content()
    } else {
        ImagePlaceholder()
    }
}
