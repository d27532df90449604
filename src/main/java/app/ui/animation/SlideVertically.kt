/*
 * Wraps content in AnimatedVisibility so it animates in and out whenever visible flips.
 */
package app.ui.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable

/**
 * Shows its content while [visible], sliding it in from the top and back out.
 */
@Composable
fun SlideVertically(visible: Boolean, content: @Composable () -> Unit) {
    // Each transition pairs a slide with a size change, so the space the content takes grows and
    // shrinks too and siblings move with it instead of jumping.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically() + expandVertically(),
        exit = slideOutVertically() + shrinkVertically(),
    ) {
        content()
    }
}
