/*
 * Lays out a kid's details as a two-by-two grid of cards, with birthday and gender on top and age
 * and classroom below. Each card is built by InfoRow, which stacks a bold title over an icon and a
 * light text value, both tinted with the surface-variant color. KidsDetailFields turns its
 * nullable inputs into display text, using "-" for a missing date or classroom and 0 for a missing
 * age. It then hands each value to InfoRow with equal weights, so the two cards in a row split its
 * width.
 */
package app.ui.kids

import utils.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.string as StringIds

/**
 * ----------------
 *   Kids detail
 * ----------------
 * */
@Composable
fun InfoRow(
    modifier: Modifier, title: String, icon: Int, content: String
) {
    // The caller's modifier goes on the card, which is how KidsDetailFields passes in the row
    // weight that sizes each card.
    Card(
        modifier = modifier, shape = MaterialTheme.shapes.medium
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(text = title, fontSize = 20.sp, fontWeight = FontWeight.Bold)

            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(icon),
                    tint = colorResource(ColorResources.on_surface_variant),
                    modifier = Modifier.size(20.dp),
                    contentDescription = null
                )

                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = content,
                    fontWeight = FontWeight.ExtraLight,
                    fontSize = 16.sp,
                    color = colorResource(ColorResources.on_surface_variant)
                )
            }
        }
    }
}

/**
 * Gender is non-null and shown unchanged, while the other three values may be null and are
 * replaced by placeholders.
 */
@Composable
fun KidsDetailFields(
    birthDate: String?,
    gender: String,
    age: Int?,
    classroom: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Row {
            // The birthday is formatted as day/month/year, and whenever formatDate returns null
            // the card shows "-".
            InfoRow(
                modifier = Modifier.weight(1f),
                title = stringResource(StringIds.kids_detail_birthday),
                icon = DrawableIds.ic_menu_donation,
                content = DateUtils.formatDate("dd/MM/yyyy", birthDate) ?: "-"
            )

            // The fixed 8dp spacer sits between the weighted cards, so each card gets half of the
            // width that remains.
            Spacer(modifier = Modifier.width(8.dp))

            InfoRow(
                modifier = Modifier.weight(1f),
                title = stringResource(StringIds.kids_detail_gender),
                icon = DrawableIds.ic_menu_kids,
                content = gender
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row {
            // A null age is formatted as 0 rather than a dash, so a missing age reads the same as
            // age zero.
            val ageText = stringResource(StringIds.kids_age_text, age ?: 0)
            // Trims the last character when the age is exactly one
            val ageContent = if (age == 1) ageText.dropLast(1) else ageText

            InfoRow(
                modifier = Modifier.weight(1f),
                title = stringResource(StringIds.kids_detail_age),
                icon = DrawableIds.ic_menu_diary,
                content = ageContent
            )

            Spacer(modifier = Modifier.width(8.dp))

            InfoRow(
                modifier = Modifier.weight(1f),
                title = stringResource(StringIds.kids_detail_classroom),
                icon = DrawableIds.ic_menu_business,
                content = classroom ?: "-"
            )
        }
    }
}
