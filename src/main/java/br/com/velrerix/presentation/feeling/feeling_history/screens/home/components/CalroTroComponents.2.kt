/*
 * Draws one feeling-history entry as a card: a type icon at the start, a text column in the middle
 * and a status icon at the end. CalroTroCard takes the entry apart and hands its type and status
 * to separate helper composables. CalroTroTitle is called twice, once with only the type and once
 * with only the status, so each call picks exactly one branch. Both icons come from a closed
 * mapping of enum values to drawables, fixed at 20.dp.
 */
package br.com.velrerix.presentation.feeling.feeling_history.screens.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.formatDate
import app.datetime.formatTime
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.string as ProfileStringResources
import br.com.velrerix.domain.model.feeling.CalroTroStatus
import br.com.velrerix.domain.model.feeling.CalroTroType
import feeling.history.CalroTro

/**
 * horizontalPadding sets the outer side margin and also the text column's top, end and bottom
 * padding. With the default of 16.dp, the card sits 16.dp in from each side, and its text has
 * 16.dp above and below it, so changing the value also changes the card's height.
 */
@Composable
fun CalroTroCard(
    calroTro: CalroTro,
    horizontalPadding: Dp = 16.dp
) {
    Surface(
        modifier = Modifier.padding(horizontal = horizontalPadding),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.surface,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FeelingTypeIcon(calroTro.type, modifier = Modifier.padding(start = 8.dp))

            // weight(1f) gives the column all the width the two icons leave free. This pins the
            // icons to the card's edges, and long text wraps instead of pushing the status icon
            // off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, top = horizontalPadding, end = horizontalPadding, bottom = horizontalPadding),
            ) {
                CalroTroTitle(
                    type = calroTro.type,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )

                // Only the status is passed, so type stays null and the status branches decide the
                // string, drawn with the default normal weight.
                CalroTroTitle(
                    status = calroTro.status,
                    fontSize = 12.sp
                )

                Spacer(Modifier.height(4.dp))

                // The date and then the time are passed as the two format arguments, so their
                // order has to match the placeholders in that string resource.
                Text(
                    text = stringResource(
                        ProfileStringResources.feeling_notification_created_at,
                        calroTro.notificationDate.formatDate(),
                        calroTro.notificationDate.formatTime()
                    ),
                    style = MaterialTheme.typography.body2
                )
            }

            FeelingStatusIcon(calroTro.status, modifier = Modifier.padding(end = 8.dp))
        }
    }
}

@Composable
fun FeelingTypeIcon(type: CalroTroType, modifier: Modifier = Modifier) {
    // Only BLACKLIST gets the diary icon. Every other type, RECURRENT included, falls to the card
    // icon, so new types compile without a change here.
    val icon = when (type) {
        CalroTroType.BLACKLIST -> DrawableIds.ic_menu_diary
        else -> DrawableIds.ic_menu_card
    }
    // With a null contentDescription, accessibility services treat the icon as decorative and skip
    // it.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifier.size(20.dp)
    )
}

@Composable
fun FeelingStatusIcon(status: CalroTroStatus, modifier: Modifier = Modifier) {
    // This when has no else, so a new CalroTroStatus value stops compilation until it gets
    // an icon.
    val icon = when (status) {
        CalroTroStatus.SUCCESS -> DrawableIds.ic_success
        CalroTroStatus.ERROR -> DrawableIds.ic_error
        CalroTroStatus.LOADING -> DrawableIds.ic_loading
    }
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifier.size(20.dp)
    )
}

// The type takes precedence over the status; nothing is shown when neither matches.
@Composable
fun CalroTroTitle(
    type: CalroTroType? = null,
    status: CalroTroStatus? = null,
    fontSize: TextUnit,
    fontWeight: FontWeight? = FontWeight.Normal
) {
    // For example, type RECURRENT with status ERROR yields the intercession title. The error text
    // appears only when type is null or another value.
    val title = when {
        type == CalroTroType.BLACKLIST -> ProfileStringResources.feeling_notification_history_recovery_title
        type == CalroTroType.RECURRENT -> ProfileStringResources.feeling_notification_history_intercession_title
        status == CalroTroStatus.SUCCESS -> ProfileStringResources.feeling_notification_history_description_success
        status == CalroTroStatus.ERROR -> ProfileStringResources.feeling_notification_history_description_error
        status == CalroTroStatus.LOADING -> ProfileStringResources.feeling_notification_history_description_loading
        else -> null
    }

    // When no string is chosen, no Text is emitted at all, so the card's column simply has one
    // fewer line and no blank space is reserved for it.
    if (title != null) {
        Text(
            text = stringResource(title),
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}
