/*
 * Renders a card for picking a classroom: a header row with optional leading content, an avatar
 * and a title, then a section toggled by visible, then an optional warning. The composable keeps
 * no selection state of its own. A choice goes out through onSelectClassroom and appears only once
 * the caller passes it back as selectedClassroomName.
 */
package app.classroom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.classroom2.ClassroomCheckField
import app.classroom2.WarningBanner
import app.ui.animation.SlideVertically
import app.ui.avatar.AvatarImage
import app.ui.divider.LineDivider
import app.ui.shape.AvatarShape

/**
 * Only the header row sits outside SlideVertically, so with visible false the avatar and title
 * still show.
 */
@Composable
fun ClassroomSelector(
    avatarUrl: String?,
    title: String?,
    selectedClassroomName: String,
    onSelectClassroom: (String) -> Unit,
    headerContent: @Composable (() -> Unit)? = null,
    availableClassrooms: List<String>,
    visible: Boolean = true,
    warningMessage: String = "",
    selectClassLabelMessage: String,
) {
    Card(
        // The card is dimmed while a warning is shown
        modifier = Modifier.alpha(
            if (warningMessage.isNotEmpty()) {
                // The test is isNotEmpty, not isNotBlank, so a message of only spaces still halves
                // the opacity.
                0.5f
            } else {
                1f
            }
        ),
        content = {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null headerContent adds nothing, leaving the avatar first in the row.
                    headerContent?.invoke()

                    AvatarImage(model = avatarUrl, shape = AvatarShape)

                    // A null title is shown as empty text rather than skipped, so the padded Text
                    // is always present.
                    Text(
                        text = title ?: "",
                        modifier = Modifier
                            .padding(start = 8.dp),
                        style = MaterialTheme.typography.subtitle1,
                    )
                }

                SlideVertically(
                    visible,
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        LineDivider()

                        // The classroom list is handed over as is; nothing here checks that
                        // selectedClassroomName is one of its entries.
                        ClassroomCheckField(
                            selectedClassroom = selectedClassroomName,
                            onValueChange = onSelectClassroom,
                            availableClassrooms = availableClassrooms,
                        )

                        // Because the test is isBlank, a name such as "  " counts as no selection
                        // and shows selectClassLabelMessage.
                        SlideVertically(
                            selectedClassroomName.isBlank(),
                        ) {
                            Surface(
                                modifier = Modifier.fillMaxWidth(),
                                shape = MaterialTheme.shapes.small,
                                color = MaterialTheme.colors.background,
                                content = {
                                    Text(
                                        text = selectClassLabelMessage,
                                        style = MaterialTheme.typography.subtitle2,
                                        fontWeight = FontWeight.Bold,
                                        modifier = Modifier.padding(8.dp),
                                    )
                                },
                            )
                        }
                    }
                }

                // This uses the same test as the alpha above, so the banner appears exactly when
                // the card is dimmed. Being inside the Card, the banner is drawn at that reduced
                // opacity too.
                if (warningMessage.isNotEmpty()) {
                    WarningBanner(
                        message = warningMessage
                    )
                }
            }
        },
    )
}
