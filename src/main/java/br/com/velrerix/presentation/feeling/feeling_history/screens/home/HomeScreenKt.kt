/*
 * Draws the feeling history home screen: an app bar whose back arrow calls the given dispatcher, a
 * tab row built from a string array, and one body for the selected tab. The three view model flows
 * are collected as Compose state, so any new emission recomposes the screen. Tab 0 lists
 * notifications and tab 1 lists scheduler items, each given the shared search text, while tab 2
 * shows history content.
 */
package br.com.velrerix.presentation.feeling.feeling_history.screens.home

import android.app.Activity
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import theme.AppTheme
import app.tabs.ui.TabRow
import br.com.velrerix.R.array as ArrayIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.components.CalroTroContent
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.components.CalroTroCustomBarTypeEnum
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.components.CalroTroList
import searchbar.SearchBar
import ui.appbar.AppBar

@Composable
fun HomeScreen(
    backPressedDispatcher: OnBackPressedDispatcher,
    activity: Activity,
    viewModel: CalroTroViewModel
) {
    // All three states are collected even while their tab is hidden, so switching tabs shows the
    // latest value at once.
    val notificationState by viewModel.notificationState.collectAsState()
    val schedulerState by viewModel.schedulerState.collectAsState()
    val historyState by viewModel.historyState.collectAsState()

    // Starts on the first tab. Plain remember keeps the choice only while this composable stays in
    // composition, so it resets on a configuration change, unlike rememberSaveable.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    // A single search text is shared by the notification and scheduler tabs
    var searchText by remember { mutableStateOf(TextFieldValue("")) }

    // The order of the array's entries must match the indices 0, 1 and 2 handled in the when
    // below.
    val tabItems = activity.resources.getStringArray(ArrayIds.feeling_notification_tab_bar)

    AppTheme {
        Scaffold(
            topBar = {
                AppBar(
                    title = activity.getString(StringIds.feeling_notification_title),
                    onBackPressed = {
                        backPressedDispatcher.onBackPressed()
                    }
                )
            },
            backgroundColor = MaterialTheme.colors.background
        ) { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                TabRow(tabItems, selectedTabIndex, onTabSelected = { position ->
                    selectedTabIndex = position
                })

                // Any index other than 0, 1 or 2 matches no branch, so an array with extra entries
                // gives tabs whose body is empty below the tab row.
                when (selectedTabIndex) {
                    0 -> {
                        // Text typed here stays when the user switches to tab 1, because both
                        // search bars read and write the same searchText.
                        SearchBar(
                            searchText = searchText,
                            onSearchTextChange = {
                                searchText = it
                            },
                            hintTextId = StringIds.feeling_notification_hint_search
                        )
                        CalroTroList(
                            notificationState,
                            CalroTroCustomBarTypeEnum.NOTIFICATION,
                            viewModel,
                            searchText = searchText.text
                        )
                    }

                    1 -> {
                        SearchBar(
                            searchText = searchText,
                            onSearchTextChange = {
                                searchText = it
                            },
                            hintTextId = StringIds.feeling_notification_hint_search
                        )
                        // This is the same list composable as tab 0, differing only in the state
                        // passed and the bar type.
                        CalroTroList(
                            schedulerState,
                            CalroTroCustomBarTypeEnum.SCHECDULER,
                            viewModel,
                            searchText = searchText.text
                        )
                    }

                    2 -> {
                        // This tab has no search bar, and the history content gets the view model
                        // directly.
                        CalroTroContent(
                            historyState,
                            viewModel
                        )
                    }
                }
            }
        }
    }
}
