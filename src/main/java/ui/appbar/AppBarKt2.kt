/*
 * Draws a Material top app bar with a one-line title that is cut with an ellipsis when too long.
 * It has a back arrow that calls onBackPressed, and a slot for optional trailing actions.
 */
package ui.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * actions defaults to an empty slot, so without it the bar shows only the title and the back
 * button.
 */
@Composable
fun AppBar(
    title: String,
    onBackPressed: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onBackPressed,
                content = {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                },
            )
        },
        actions = actions,
    )
}
