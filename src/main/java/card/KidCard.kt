/*
 * Lays out a kid row: the avatar, then a column holding the name and a line built from the
 * classroom name and its formatted start hour.
 */
package card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.avatar.AvatarImage
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import formatter.DateFormatter

/**
 * A kid of a check-in or check-out: photo, name, and the classroom with its day, as the kids screens show it.
 */
@Composable
fun KidCard(modifier: Modifier = Modifier, kid: KidCardUI) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        AvatarImage(model = kid.kidPhoto)
        Column(modifier = Modifier.padding(start = 8.dp)) {
            // A missing name shows as "-".
            Text(text = kid.kidName ?: "-", fontWeight = FontWeight.Bold)
            // listOfNotNull drops missing parts. Classroom "Blue" with an hour shows "Blue | "
            // followed by the formatted hour. With no hour it shows just "Blue", and with both
            // missing the line is empty.
            Text(text = listOfNotNull(kid.classroomName, kid.classroomStartHour?.let(DateFormatter::format)).joinToString(" | "))
        }
    }
}
