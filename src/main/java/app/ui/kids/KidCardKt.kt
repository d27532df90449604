/*
 * Renders a card summarising one kid. It shows an optional header with nickname and registration,
 * then the avatar and full name, then the group name. Nothing is drawn when the kid is null, and
 * missing text fields fall back to a dash. Photo handling, including a missing photo, is delegated
 * to AvatarImage.
 */
package app.ui.kids

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.avatar.AvatarImage
import androidx.compose.material3.HorizontalDivider
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Kid

@Composable
fun KidCard(
    modifier: Modifier = Modifier,
    kid: Kid?
) {
    // With a null kid the let block is skipped, and the composable emits no UI at all, not even an
    // empty card.
    kid?.let {
        Card(modifier = modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large) {
            Surface {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    // The header row and its divider appear only if at least one of the two header
                    // fields would show. Nickname is tested with isNullOrBlank but membershipId
                    // with isNullOrEmpty, so a membershipId made only of spaces still counts. For
                    // example, nickname "  " with a null membershipId skips the header entirely.
                    if (kid.nickname.isNullOrBlank().not() || kid.membershipId.isNullOrEmpty().not()) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The nickname is prefixed by a small dot in the theme's primary
                            // colour. SpaceEvenly spreads the nickname and the registration text
                            // across the row.
                            if (kid.nickname.isNullOrBlank().not()) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Box(
                                        modifier = Modifier
                                            .size(8.dp)
                                            .clip(CircleShape)
                                            .background(color = MaterialTheme.colors.primary)
                                    )

                                    Text(
                                        modifier = Modifier.padding(start = 6.dp),
                                        text = kid.nickname ?: "-"
                                    )
                                }
                            }

                            // The membershipId becomes the format argument of the
                            // kids_detail_registration string resource.
                            if (kid.membershipId.isNullOrEmpty().not()) {
                                Text(
                                    text = stringResource(
                                        id = R.string.kids_detail_registration,
                                        kid.membershipId ?: ""
                                    )
                                )
                            }
                        }

                        // The divider separates the header from the name row and is drawn only
                        // together with the header.
                        HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Passing kid.photo as is lets AvatarImage show its profile placeholder
                        // when the photo is null or empty.
                        AvatarImage(
                            model = kid.photo,
                            shape = CircleShape,
                            size = 42.dp,
                            borderWidth = 2.dp,
                            borderColor = MaterialTheme.colors.primary
                        )

                        Text(
                            kid.fullName ?: "-",
                            modifier = Modifier.padding(start = 8.dp),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // The group name line uses the on_surface_variant colour, and it shows a dash
                    // when tertiaryGroup is null.
                    Text(
                        kid.tertiaryGroup?.name ?: "-",
                        modifier = Modifier.padding(top = 8.dp),
                        color = colorResource(id = R.color.on_surface_variant),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}
