/*
 * Shows one FeelingHistory entry as a card with a type icon on the left, a text column in the
 * middle and a status icon on the right. The text column calls CalroTroTitle twice, once with only
 * the type and once with only the status, so each line picks its own string. Below these comes the
 * notification date and time. Icons and titles are chosen by `when` over the CalroTroType and
 * CalroTroStatus enums.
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
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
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
import br.com.velrerix.R
import br.com.velrerix.domain.model.feeling.CalroTroStatus
import br.com.velrerix.domain.model.feeling.CalroTroType
import datetime.formatDate
import datetime.formatTime
import feeling.FeelingHistory

@Composable
fun CalroTroCard(calroTro: FeelingHistory, padding: Dp = 16.dp) {
    // The padding parameter is used both as the card's outer horizontal margin and as the text
    // column's top, end and bottom padding, so changing it moves both.
    Card(
        modifier = Modifier.padding(horizontal = padding),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.colors.surface
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CalroTroTypeIcon(
                type = calroTro.type,
                modifier = Modifier.padding(start = 8.dp)
            )
            // weight(1f) gives the column all width the two fixed 20dp icons leave over, which
            // keeps the icons pinned to the edges.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, top = padding, end = padding, bottom = padding)
            ) {
                // Only the type is passed here, so the title comes from the type branches. A type
                // other than BLACKLIST or RECURRENT falls through to null and draws no text.
                CalroTroTitle(type = calroTro.type, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // With type left null, only the status branches can match, giving the smaller
                // scheduled success, loading or error line.
                CalroTroTitle(status = calroTro.status, fontSize = 12.sp)
                Spacer(modifier = Modifier.height(4.dp))
                // The same notificationDate is passed twice, formatted once as a date and once as
                // a time, as the two arguments of the string resource.
                Text(
                    text = stringResource(
                        id = R.string.feeling_notification_created_at,
                        formatDate(calroTro.notificationDate),
                        formatTime(calroTro.notificationDate)
                    ),
                    style = MaterialTheme.typography.caption
                )
            }
            CalroTroStatusIcon(
                status = calroTro.status,
                modifier = Modifier.padding(end = 8.dp)
            )
        }
    }
}

@Composable
fun CalroTroTypeIcon(type: CalroTroType, modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(
            id = when (type) {
                // Only RECURRENT gets the diary icon; every other type shares the card icon.
                CalroTroType.RECURRENT -> R.drawable.ic_menu_diary
                else -> R.drawable.ic_menu_card
            }
        ),
        contentDescription = null,
        modifier = modifier.size(20.dp),
    )
}

@Composable
fun CalroTroStatusIcon(status: CalroTroStatus, modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(
            id = when (status) {
                // This `when` has no else branch, so a new CalroTroStatus value would not compile
                // until it gets an icon here.
                CalroTroStatus.SUCCESS -> R.drawable.ic_success
                CalroTroStatus.ERROR -> R.drawable.ic_error
                CalroTroStatus.LOADING -> R.drawable.ic_loading
            }
        ),
        contentDescription = null,
        modifier = modifier.size(20.dp),
    )
}

@Composable
fun CalroTroTitle(
    type: CalroTroType? = null,
    status: CalroTroStatus? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight = FontWeight.Normal
) {
    // Branches are tried in order, so a type match wins over any status. For example, type
    // RECURRENT with status ERROR shows the intercession title only.
    when {
        type == CalroTroType.BLACKLIST -> R.string.feeling_scheduler_history_recovery_title
        type == CalroTroType.RECURRENT -> R.string.feeling_scheduler_history_intercession_title
        status == CalroTroStatus.SUCCESS -> R.string.feeling_notification_history_was_scheduled_success
        status == CalroTroStatus.LOADING -> R.string.feeling_notification_history_was_scheduled_loading
        status == CalroTroStatus.ERROR -> R.string.feeling_notification_history_was_scheduled_error
        else -> null
    }?.let {
        Text(
            text = stringResource(id = it),
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}
