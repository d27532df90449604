/*
 * Draws one guardian as a card: an avatar, a kinship label, a member-or-visitor tag, an optional
 * check mark and the full name, with a caller-supplied composable slot at the trailing edge. Every
 * nullable guardian field falls back to something drawable, so a partly filled Guardian still
 * renders. The leading content and the trailing slot split the row's width by weight, seven to
 * one.
 */
package kids.guardian

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.avatar.AvatarImage
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.Guardian
import divider.VerticalDivider

/**
 * The modifier reaches only the Surface, so the 8 dp spacer in the outer Column stays outside any
 * caller sizing or padding.
 */
@Composable
fun GuardianCard(modifier: Modifier = Modifier, guardian: Guardian, icon: @Composable () -> Unit) {
    Column {
        // This gap sits outside the Surface, so it shows the surrounding background, not the
        // surface color.
        Spacer(modifier = Modifier.height(8.dp))
        // The Min intrinsic height bounds the card to its content, so the inner Row's fillMaxSize
        // fills that height and does not expand.
        Surface(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            color = MaterialTheme.colors.surface,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weights split the width left after the 16 dp padding. For example, with 320 dp
                // left, this row gets 7/8 (280 dp) and the trailing box gets 1/8 (40 dp).
                Row(
                    modifier = Modifier.weight(7f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The photo is null whenever the guardian has no member.
                    AvatarImage(
                        model = guardian.member?.basicUserPerson?.photo,
                        shape = CircleShape,
                    )
                    // Padding on a Spacer sets its size, so this gives an 8 dp gap: 4 dp on each
                    // side.
                    Spacer(modifier = Modifier.padding(4.dp))
                    Column {
                        // Min intrinsic height limits the divider's fillMaxHeight to the height of
                        // the texts beside it.
                        Row(
                            modifier = Modifier.height(IntrinsicSize.Min),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Without a kinship the label falls back to an empty string resource
                            Text(
                                text = stringResource(guardian.kinship?.stringResource ?: StringIds.empty),
                                color = MaterialTheme.colors.onSurface,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            VerticalDivider(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .fillMaxHeight()
                                    .width(1.dp)
                            )

                            // Only whether a member is present decides this tag. It is independent
                            // of isMain.
                            val memberText = if (guardian.member != null) {
                                stringResource(StringIds.kids_detail_guardian_is_member)
                            } else {
                                stringResource(StringIds.kids_detail_guardian_is_visitor)
                            }
                            Text(
                                text = memberText,
                                color = colorResource(ColorResources.on_surface_variant),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            // isMain is nullable, so both null and false hide the check mark.
                            if (guardian.isMain == true) {
                                Spacer(modifier = Modifier.width(8.dp))
                                // With a null contentDescription, screen readers skip this icon.
                                Icon(
                                    imageVector = Icons.Rounded.CheckCircle,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = MaterialTheme.colors.onSurface,
                                )
                            }
                        }
                        // A missing full name shows as a single dash.
                        Text(
                            text = guardian.fullName ?: "-",
                            color = colorResource(ColorResources.on_surface_variant),
                            fontSize = 14.sp,
                        )
                    }
                }
                // TopEnd places the slot content in the top-right corner of its one-eighth share.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // The lambda is called once for each composition of the card.
                    icon()
                }
            }
        }
    }
}
