/*
 * Renders a feeling-configuration screen in Jetpack Compose, where CalroTroContent chooses between
 * a card showing processed configuration data and a centered message with a retry button. The card
 * keeps a remembered scroll state and hands it to a scrolling column. That column shows, in order,
 * a success header, the configuration rows, the next notification date and the creation timestamp.
 * Each row goes through LabelWithValue, with labels and values looked up from string and plural
 * resources. Data moves down only as parameters from the ProcessingState and the view model; the
 * retry button is the one path that calls back into the view model.
 */
package br.com.velrerix.presentation.feeling.feeling_history.screens.home.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.plurals as PluralIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.CalroTroViewModel
import buttons.PrimaryButton
import app.datetime.formatDate
import app.datetime.formatTime
import feelingconfig.FeelingConfigurationUI
import header.titledHeader
import labels.LabelWithValue
import app.ui.ProcessingState
import java.util.Date

/**
 * Shows a message with a button.
 */
@Composable
fun MessageWithButton(
    text: String,
    buttonText: String,
    action: () -> Unit,
) {
    // Padding comes before background in the modifier chain, so the 16 dp bottom strip is left
    // outside the painted background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp)
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(bottom = 12.dp),
        )

        PrimaryButton(
            text = buttonText,
            onClick = action,
            color = MaterialTheme.colors.secondary,
        )
    }
}

/**
 * Shows the processed feeling configuration, or an error message with a retry button.
 */
@Composable
fun CalroTroContent(
    feelingConfigurationUI: ProcessingState<FeelingConfigurationUI>,
    viewModel: CalroTroViewModel,
) {
    // Every state other than Processed shows the error text with retry, whatever that state is.
    // createdAt goes to Date(Long), so it is taken as milliseconds since the epoch, and a null
    // createdAt throws NullPointerException here. nextNotificationDate is called again on each
    // recomposition of this branch.
    when (feelingConfigurationUI) {
        is ProcessingState.Processed -> ProcessedFeelingCard(
            processed = feelingConfigurationUI,
            nextNotificationDate = viewModel.nextNotificationDate(),
            date = Date(feelingConfigurationUI.data.createdAt!!),
        )
        else -> MessageWithButton(
            text = stringResource(StringIds.feeling_permission_error),
            buttonText = stringResource(StringIds.label_try_again),
            action = viewModel::reload,
        )
    }
}

/**
 * Card with the processed feeling configuration.
 */
@Composable
fun ProcessedFeelingCard(
    processed: ProcessingState.Processed<FeelingConfigurationUI>,
    nextNotificationDate: Date?,
    date: Date,
) = Card(
    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
    shape = MaterialTheme.shapes.small,
    backgroundColor = MaterialTheme.colors.surface,
) {
    // rememberScrollState keeps the scroll position across recompositions of this card, and the
    // column below reads it through verticalScroll.
    val scrollState = rememberScrollState()
    // Inside the column, padding follows verticalScroll, so the 16 dp inset scrolls along with the
    // content.
    ProcessedFeelingScrollContent(scrollState, processed, nextNotificationDate, date)
}

/**
 * Scrollable content for the processed feeling configuration.
 */
@Composable
fun ProcessedFeelingScrollContent(
    scrollState: ScrollState,
    processed: ProcessingState.Processed<FeelingConfigurationUI>,
    nextNotificationDate: Date?,
    date: Date,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(scrollState)
        .padding(16.dp),
    verticalArrangement = Arrangement.Top,
) {
    ProcessedFeelingSuccess(processed, nextNotificationDate, date)
}

/**
 * Content for the processed feeling configuration on success.
 */
@Composable
fun ProcessedFeelingSuccess(
    processed: ProcessingState.Processed<FeelingConfigurationUI>,
    nextNotificationDate: Date?,
    date: Date,
) {
    titledHeader(
        icon = DrawableIds.ic_success,
        title = stringResource(StringIds.feeling_permission_updated_data),
        padding = 24.dp,
        fontSize = 18.sp,
    )

    // processed.data is the FeelingConfigurationUI from the Processed state; its non-Boolean
    // fields must be non-null or FeelingConfigurationContent throws.
    FeelingConfigurationContent(processed.data)

    // The next notification date is computed by the view model, not read from the configuration
    // data.
    NextDateInfo(nextNotificationDate)

    // The same Date built from createdAt supplies both the date part and the time part of the
    // text.
    CreatedAtText(date)
}

/**
 * Shows the creation date and time of the feeling configuration, aligned to the end.
 */
@Composable
fun CreatedAtText(date: Date) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        // The created-at string resource takes two format arguments, the formatted date first and
        // then the formatted time.
        Text(
            text = stringResource(
                StringIds.feeling_notification_created_at,
                date.formatDate(),
                date.formatTime(),
            ),
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Shows the next notification date.
 */
@Composable
fun NextDateInfo(
    nextNotificationDate: Date?,
) {
    // A null date falls back to the no-next-date text rather than leaving the value empty.
    LabelWithValue(
        label = stringResource(StringIds.feeling_permission_feeling_sending_deadline),
        value = nextNotificationDate?.formatDate()
            ?: stringResource(StringIds.feeling_permission_no_next_date),
    )
}

/**
 * Shows the notification status based on the given flag.
 */
@Composable
fun NotificationStatus(
    labelId: Int,
    enabled: Boolean,
    enabledId: Int,
    disabledId: Int,
) = LabelWithValue(
    label = stringResource(labelId),
    value = stringResource(if (enabled) enabledId else disabledId),
)

/**
 * Shows a configuration item.
 */
@Composable
fun ConfigurationItem(
    labelId: Int,
    valueId: Int,
    value: Int,
) = LabelWithValue(
    label = stringResource(labelId),
    value = pluralStringResource(valueId, value, value),
)

/**
 * Shows the configuration items.
 */
@Composable
fun FeelingConfigurationContent(feelingConfiguration: FeelingConfigurationUI) {
    // Comparing with == true treats a null notificationEnabled as disabled.
    NotificationStatus(
        labelId = StringIds.feeling_permission_notification_sending,
        enabled = feelingConfiguration.notificationEnabled == true,
        enabledId = StringIds.feeling_permission_enabled,
        disabledId = StringIds.feeling_permission_disabled,
    )

    // ConfigurationItem passes value as both the plural quantity and the format argument, so 3
    // picks the plural form for three and inserts 3 into it. A null interventionFrequency throws
    // at the !!.
    ConfigurationItem(
        labelId = StringIds.feeling_permission_intervention_notification_frequency,
        valueId = PluralIds.feeling_permission_days,
        value = feelingConfiguration.interventionFrequency!!.toInt(),
    )

    // This row uses the notification plural, not the days plural, so the count reads as a number
    // of notifications. A null blacklistAfter throws at the !!.
    ConfigurationItem(
        labelId = StringIds.feeling_permission_blacklist_after,
        valueId = PluralIds.feeling_permission_notification,
        value = feelingConfiguration.blacklistAfter!!.toInt(),
    )

    // This row uses the days plural like the frequency row above, and a null recoveryMessageAfter
    // throws at the !!.
    ConfigurationItem(
        labelId = StringIds.feeling_permission_recovery_message_after,
        valueId = PluralIds.feeling_permission_days,
        value = feelingConfiguration.recoveryMessageAfter!!.toInt(),
    )
}
