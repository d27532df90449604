/*
 * Draws one tab of the feeling history from a view model state. Once the state is Processed it
 * shows a filtered lazy list of cards. On Error it shows a message whose button calls the view
 * model's reload. Idle and Processing both show the same centered spinner. The filter runs again
 * on every recomposition, against the formatted date and time text.
 */
package br.com.velrerix.presentation.feeling.feeling_history.screens.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.datetime.formatDate
import app.datetime.formatTime
import app.ui.ProcessingState
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.CalroTroViewModel
import feeling.history.CalroTro

/**
 * The notification tab lists what was sent or failed; the scheduler tab what is waiting to go out.
 */
enum class CalroTroCustomBarTypeEnum {
    NOTIFICATION,
    SCHECDULER
}

/**
 * The entries of one tab as cards, kept to those whose date or time (the sending date for the
 * scheduler tab) contains the search text.
 */
@Composable
fun CalroTroList(
    state: ProcessingState<List<CalroTro>>,
    type: CalroTroCustomBarTypeEnum,
    viewModel: CalroTroViewModel,
    searchText: String,
) {
    when (state) {
        is ProcessingState.Processed -> {
            // The search text is trimmed and matched without regard to case, as a substring of the
            // formatted date, a space and the formatted time. An empty or blank search keeps every
            // entry, because every string contains the empty string.
            val shown = state.data.filter { calroTro ->
                val date = when (type) {
                    CalroTroCustomBarTypeEnum.NOTIFICATION -> calroTro.notificationDate
                    // A scheduled entry with no sending date falls back to the date on which it
                    // was recorded.
                    CalroTroCustomBarTypeEnum.SCHECDULER -> calroTro.nextNotificationDate ?: calroTro.notificationDate
                }
                "${date.formatDate()} ${date.formatTime()}".contains(searchText.trim(), ignoreCase = true)
            }
            LazyColumn(
                contentPadding = androidx.compose.foundation.layout.PaddingValues(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Keys by id so each card keeps its state when the filter removes or reorders
                // entries. Ids must be unique within the shown list, or LazyColumn throws.
                items(shown, key = { it.id }) { CalroTroCard(it) }
            }
        }
        is ProcessingState.Error -> MessageWithButton(
            text = stringResource(StringIds.feeling_permission_error),
            buttonText = stringResource(StringIds.label_try_again),
            action = viewModel::reload,
        )
        else -> Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
