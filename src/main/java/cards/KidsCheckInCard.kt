/*
 * A Material 2 card with a padded column: a row of avatar, name and tag, then whatever the
 * caller's action slot draws beneath it. The classroom tag is required, while the photo and name
 * may be null.
 */
package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.avatar.AvatarImage

/**
 * A kid's card: photo, name and classroom tag, with the caller's action below them.
 */
@Composable
fun KidsCheckInCard(
    modifier: Modifier = Modifier,
    photo: String?,
    name: String?,
    classroomTag: String,
    action: @Composable () -> Unit,
) {
    Card(modifier = modifier.fillMaxWidth(), shape = MaterialTheme.shapes.medium) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AvatarImage(model = photo)
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    // A null name shows as "-".
                    Text(text = name ?: "-", fontWeight = FontWeight.Bold)
                    Text(text = classroomTag)
                }
            }
            // The action is drawn below the row, inside the same 16dp padding.
            action()
        }
    }
}
