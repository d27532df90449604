/*
 * Renders one line of subtitle text centred across the full width, in bold 12 sp with 8 dp of
 * vertical padding.
 */
package app.classroom2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ClassroomTagSubtitle(subtitle: String) {
    // fillMaxWidth on the Box lets align(Center) centre the text horizontally within the parent's
    // width.
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The explicit colour, size and weight override the matching values of the subtitle2
        // style, whose other attributes still apply.
        Text(
            text = subtitle,
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 8.dp),
            color =
                MaterialTheme.colors
                    .onPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            style =
                MaterialTheme.typography
                    .subtitle2,
        )
    }
}
