/*
 * Draws one row of a warning list across the full width: a 24 dp icon with no content description,
 * an 8 dp gap, then the styled text, all centred vertically.
 */
package alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * A warning line in a list: its icon, then the (styled) text.
 */
@Composable
fun AlertItem(text: AnnotatedString, painter: Painter) {
    // The 8 dp padding is top and bottom only, which spaces rows stacked in a column; no side
    // padding is added.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text)
    }
}
