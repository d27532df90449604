/*
 * Centres the shared LoadingContent in a box that fills its space; LoadingIndicator is the same,
 * called with just a label.
 */
package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dialog.LoadingContent

/**
 * A spinner with its label, centred in the space it is given.
 */
@Composable
fun Loading(modifier: Modifier = Modifier, text: String = "") {
    // fillMaxSize is chained after the caller's modifier, so the box always takes all the space it
    // is offered.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LoadingContent(text)
    }
}

@Composable
fun LoadingIndicator(text: String) = Loading(text = text)
