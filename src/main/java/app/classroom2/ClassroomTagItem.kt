/*
 * Draws a card for one organisation and one classroom. A top row holds optional leading content, a
 * 32 dp circular logo and the organisation tag in bold. An inner card below it holds the classroom
 * tag subtitle, followed by optional bottom content. The caller's modifier applies only to the
 * outer card, while the inner column always fills its width with 16 dp padding and 8 dp gaps.
 */
package app.classroom2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.avatar.AvatarImage

@Composable
fun ClassroomTagItem(
    modifier: Modifier = Modifier,
    logoUri: String? = null,
    organizationTag: String? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    classroomTag: String,
) {
    Card(
        modifier = modifier,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Leading content, when given, comes before the logo in the same vertically
                // centred row.
                if (leadingContent != null) {
                    leadingContent.invoke()
                }
                // The logo URI may be null and is passed unchanged to AvatarImage.
                AvatarImage(
                    model = logoUri,
                    shape = CircleShape,
                    size = 32.dp,
                )
                // A null organisation tag is shown as a dash.
                Text(
                    text = organizationTag ?: "-",
                    modifier = Modifier.padding(start = 8.dp),
                    color =
                        MaterialTheme.colors
                            .onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The inner card uses the theme background colour, and the subtitle inside it uses
            // onPrimary text.
            Card(
                backgroundColor =
                    MaterialTheme.colors
                        .background,
            ) {
                ClassroomTagSubtitle(classroomTag)
            }
            // Placed last, below the classroom tag card; when null nothing is added.
            if (bottomContent != null) {
                bottomContent.invoke()
            }
        }
    }
}
