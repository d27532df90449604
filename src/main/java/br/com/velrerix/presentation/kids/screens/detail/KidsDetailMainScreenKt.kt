/*
 * Shows one kid's details. The screen collects the view model's state, starts one load, and builds
 * both the toolbar and the body from the same ProcessingState value. Each recomposition creates
 * new helper objects that hold that value. The edit action works only once the state is Processed.
 * The body switches on the state and offers a retry that repeats the same load call.
 */
package br.com.velrerix.presentation.kids.screens.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import ui.appbar.AppBar
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.Kid
import loading.LoadingIndicator
import app.kids.destination.KidsDestination
import app.ui.ProcessingState
import theme.AppTheme

@Composable
internal fun KidsDetailMainScreen(
    navHostController: NavHostController,
    viewModel: KidsDetailViewModel,
    kidId: Int?,
) {
    val kidState by viewModel.state.collectAsState()
    // The key is a constant, so the load runs once when the screen enters composition and is not
    // repeated on recomposition. A different kidId passed later does not trigger a new load.
    LaunchedEffect(true) { viewModel.getKidDetail(kidId) }
    AppTheme {
        Scaffold(
            topBar = {
                ToolbarContent(navHostController, kidState).Content()
            },
            content = { paddingValues ->
                BodyContent(kidState, viewModel, kidId, navHostController).Content(paddingValues)
            },
        )
    }
}

private class ToolbarContent(
    private val navHostController: NavHostController,
    private val kidState: ProcessingState<Kid>,
) {
    @Composable
    fun Content() {
        // The back arrow pops the navigation back stack, and the edit action is placed in the
        // bar's actions slot.
        AppBar(
            title = stringResource(StringIds.kids_detail_toolbar_title),
            onBackPressed = { popBackStack() },
            actions = { TopBarNavigationAction(kidState, navHostController).Content() },
        )
    }

    private fun popBackStack() {
        navHostController.popBackStack()
    }
}

private class TopBarNavigationAction(
    private val kidState: ProcessingState<Kid>,
    private val navHostController: NavHostController,
) {
    @Composable
    fun Content() {
        // The button is always visible, but a click does nothing until a kid has loaded.
        IconButton(onClick = { navigateToKid(kidState, navHostController) }) {
            Icon(Icons.Default.Edit, contentDescription = null)
        }
    }

    private fun navigateToKid(
        kidState: ProcessingState<Kid>,
        navHostController: NavHostController,
    ) {
        // Only the Processed state carries data, so the loaded Kid is handed to the KidsNew
        // destination from here.
        if (kidState is ProcessingState.Processed) {
            KidsDestination.KidsNew.setResultAndNavigate(navHostController, kidState.data)
        }
    }
}

private class BodyContent(
    private val kidState: ProcessingState<Kid>,
    private val viewModel: KidsDetailViewModel,
    private val kidId: Int?,
    private val navHostController: NavHostController,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Binding kidState to a local lets the Processed branch read kid.data through a smart
        // cast.
        when (val kid = kidState) {
            is ProcessingState.Error -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement =
                        Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = stringResource(StringIds.error_loading_label))
                    // Retry calls getKidDetail again with the same kidId, which may be null, and
                    // the new state reaches this screen through the collected flow.
                    Button(onClick = { loadKid(viewModel, kidId) }) {
                        Icon(Icons.Default.Refresh, contentDescription = null)
                    }
                }
            }

            // Nothing is shown while idle.
            is ProcessingState.Idle -> {}
            is ProcessingState.Processing ->
                LoadingIndicator("Carregando Criança...")
            is ProcessingState.Processed -> {
                // Only this branch applies the Scaffold's padding values, so the details are laid
                // out below the top bar.
                Column(modifier = Modifier.padding(paddingValues)) {
                    showKidDetail(
                        navHostController,
                        viewModel,
                        kid.data,
                    )
                }
            }
        }
    }

    /**
     * The parameters mirror the class fields, and the method simply forwards them to the view
     * model.
     */
    private fun loadKid(
        viewModel: KidsDetailViewModel,
        kidId: Int?,
    ) {
        viewModel.getKidDetail(kidId)
    }
}
