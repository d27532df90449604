/*
 * Compose building blocks for empty and loading states: DPSEmptyCard stacks a caller-drawn image
 * over a bold title and a subtitle, and DPSLoading hands its text to the shared Loading
 * composable.
 */
package states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import loading.Loading

/** An empty state: the image, then the title and the subtitle, centred. */
@Composable
fun DPSEmptyCard(
    modifier: Modifier = Modifier,
    imageModel: @Composable () -> Unit,
    title: String,
    subtitle: String,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image slot takes any composable, so the caller chooses its size and content.
        imageModel()
        Text(text = title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(text = subtitle, textAlign = TextAlign.Center)
    }
}

@Composable
fun DPSLoading(text: String) = Loading(text = text)
