/*
 * Renders the body of the kids home screen by switching on the processing state. Loaded data goes
 * to the kid list, an in-progress state shows a loading text, and an error shows an empty state
 * whose button asks the view model to retry. Everything sits in a column padded by the scaffold's
 * padding values, so it does not overlap the bars.
 */
package br.com.velrerix.presentation.kids.screens.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.R
import br.com.velrerix.presentation.kids.screens.home.components.KidsEmptyState
import br.com.velrerix.presentation.kids.screens.home.components.KidsHomeList
import loading.Loading
import model.KidsHomeData
import app.ui.ProcessingState

@Composable
internal fun KidsHomeBodyContent(
    paddingValues: PaddingValues,
    processingState: ProcessingState<KidsHomeData>,
    navHostController: NavHostController,
    viewModel: KidsHomeViewModel
) {
    Column(modifier = Modifier.padding(paddingValues)) {
        // Any other ProcessingState subtype falls into the empty else branch and leaves the column
        // blank.
        when (processingState) {
            is ProcessingState.Processed -> {
                KidsHomeList(kids = processingState.data, navHostController = navHostController)
            }
            is ProcessingState.Processing -> {
                Loading(text = stringResource(R.string.kids_home_loading_text))
            }
            is ProcessingState.Error -> {
                // Tapping the button only calls viewModel.retry(); the view shows the result once
                // the state flow emits a new value.
                KidsEmptyState(
                    text = stringResource(R.string.error_loading_label),
                    buttonText = stringResource(R.string.label_try_again),
                    action = { viewModel.retry() }
                )
            }
            else -> {}
        }
    }
}
