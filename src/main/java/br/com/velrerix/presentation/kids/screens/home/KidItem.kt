/*
 * Renders one kid as an elevated card for the kids home screen. The card is a fixed-height column:
 * a header row with the avatar, display name and age label, then a full-name line, a main-guardian
 * label, and an other-guardians line with a count. The display name, age and guardian count each
 * fall back to defaults when their Kid fields are null or empty.
 */
package br.com.velrerix.presentation.kids.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Kid
import app.ui.avatar.AvatarImage
import androidx.compose.ui.res.painterResource
import java.util.Locale

@Composable
fun KidItem(
    kid: Kid,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        elevation = 2.dp,
    ) {
        // The fixed 136dp height with SpaceBetween spreads the four children over the card. The
        // full-name Text is composed even when its text is empty, so the column always has four
        // rows to space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(136.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Photo, name and age
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weights 0.7 and 0.3 split the header's width between the name block and the age
                // label, so a long name is ellipsized instead of pushing the age out.
                Row(
                    modifier = Modifier.weight(0.7f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AvatarImage(
                        model = kid.photo,
                        placeholder = painterResource(id = R.drawable.img_placeholder_profile),
                        borderWidth = 2.dp,
                        borderColor = MaterialTheme.colors.secondary,
                        size = 42.dp,
                    )
                    // Uses the nickname when it has text, else the full name, else "-". For
                    // example, nickname "" with fullName "Ana Souza" shows "Ana Souza", and the
                    // full-name line below then stays empty.
                    Text(
                        text = kid.nickname.takeUnless { it.isNullOrEmpty() } ?: kid.fullName ?: "-",
                        fontSize = 20.sp,
                        modifier = Modifier.padding(start = 8.dp),
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Box(
                    modifier = Modifier.weight(0.3f),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // A null age is shown as 0 instead of hiding the label.
                    val age = kid.age ?: 0
                    // Locale.ROOT keeps the uppercasing independent of the device language. The
                    // singular trim below runs on this formatted, uppercased text.
                    var ageText =
                        stringResource(R.string.kids_age_text, age).uppercase(Locale.ROOT)
                    // One year: drop the last letter of the label
                    if (age == 1) ageText = ageText.dropLast(1)
                    Text(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        text = ageText,
                        color = MaterialTheme.colors.secondary,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                        lineHeight = 6.sp,
                        maxLines = 1,
                    )
                }
            }

            // Full name, shown only when the nickname is used above
            Text(
                text = if (kid.nickname.isNullOrEmpty()) "" else kid.fullName ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Main guardian
            Text(
                text = stringResource(R.string.kids_home_item_guardian_text)
                    .uppercase(Locale.ROOT),
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                letterSpacing = 1.sp
            )

            // Other guardians
            Row {
                // Counts relatives beyond the first. Three relatives give 2 and show " +2", and a
                // null list gives 0. An empty list gives -1, which the check below treats like 0.
                val otherGuardians = kid.relatives?.let { it.size - 1 } ?: 0
                Text(
                    text = stringResource(R.string.kids_home_item_other_guardians_text),
                )
                // Only a positive count adds the extra text and the "+N" badge. Otherwise just the
                // label above is shown.
                if (otherGuardians > 0) {
                    Row {
                        Text(
                            text = " ${stringResource(R.string.kids_home_item_more_then_one_guardian_text)}",
                        )
                        Text(
                            text = " +$otherGuardians",
                            color = MaterialTheme.colors.secondary,
                        )
                    }
                }
            }
        }
    }
}
