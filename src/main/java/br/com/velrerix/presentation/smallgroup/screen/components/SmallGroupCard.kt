/*
 * Draws a card for one group: a title, a description and one full-width action button chosen by
 * the group's state. The same onClick lambda is wired both to the whole column and to the button,
 * so tapping anywhere on the card or on the button triggers the same action. Colors, spacing and
 * type styles all come from AppThemeValues.
 */
package br.com.velrerix.presentation.smallgroup.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.smallgroup.ui.GroupState
import br.com.velrerix.uids.widgets.card.Card
import buttons.PrimaryButton
import buttons.SecondaryButton
import theme.AppThemeValues

@Composable
fun drawGroupCard(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onClick: () -> Unit,
    groupState: GroupState,
) {
    Card(modifier = modifier) {
        // clickable is applied before padding, so the touch area includes the padded region;
        // fillMaxWidth comes last and stretches the column to the card's width.
        Column(
            modifier = Modifier
                .clickable { onClick() }
                .padding(AppThemeValues.spacing.content)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppThemeValues.spacing.content),
        ) {
            Text(
                text = title,
                style = AppThemeValues.typography.heading.heading4,
                color = AppThemeValues.colors.neutral0,
            )
            Text(
                text = description,
                style = AppThemeValues.typography.caption.bodyXXS,
                color = AppThemeValues.colors.neutral100,
            )
            // AVAILABLE uses PrimaryButton, while PENDING and APPROVED share SecondaryButton and
            // differ only in label text and color.
            when (groupState) {
                GroupState.AVAILABLE -> {
                    PrimaryButton(
                        Modifier.fillMaxWidth(),
                        stringResource(StringIds.small_groups_available_button),
                        onClick,
                        AppThemeValues.colors.primaryMain,
                        AppThemeValues.spacing.button,
                    )
                }

                GroupState.PENDING -> {
                    SecondaryButton(
                        Modifier.fillMaxWidth(),
                        stringResource(StringIds.small_groups_pending_button),
                        onClick,
                        AppThemeValues.colors.neutral70,
                        contentPadding = AppThemeValues.spacing.button,
                    )
                }

                // success100 sets the approved button apart from the neutral70 used for pending.
                GroupState.APPROVED -> {
                    SecondaryButton(
                        Modifier.fillMaxWidth(),
                        stringResource(StringIds.small_groups_approved_button),
                        onClick,
                        AppThemeValues.colors.success100,
                        contentPadding = AppThemeValues.spacing.button,
                    )
                }
            }
        }
    }
}
