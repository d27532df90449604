/*
 * Shows one setting as a caption-styled label stacked over its value in bold, spanning the full
 * width.
 */
package labels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A caption label over its value, as the feeling configuration card lists its settings.
 */
@Composable
fun LabelWithValue(label: String, value: String) {
    // The 4 dp vertical padding is applied to each row, so stacked rows end up 8 dp apart.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = label, style = MaterialTheme.typography.caption)
        Text(text = value, fontWeight = FontWeight.Bold)
    }
}
