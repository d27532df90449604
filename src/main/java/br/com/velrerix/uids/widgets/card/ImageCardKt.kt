/*
 * Lays out an image above caller content inside a card, spaced 16.dp apart; the image is held at a
 * 16:9 aspect ratio.
 */
package br.com.velrerix.uids.widgets.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.imageload.AsyncImageWithPlaceholder

@Composable
fun ImageCard(
    modifier: Modifier = Modifier,
    image: String,
    content: @Composable () -> Unit,
) {
    Card {
        // The caller's modifier goes on the inner column rather than the card, followed by the
        // 16.dp padding.
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            AsyncImageWithPlaceholder(
                modifier = Modifier.aspectRatio(16/9f),
                image = image,
            )
            content()
        }
    }
}
