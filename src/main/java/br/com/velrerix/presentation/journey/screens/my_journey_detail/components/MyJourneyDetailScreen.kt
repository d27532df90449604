/*
 * Draws journey steps as checkbox rows in two forms. The first reads MyJourneyDetailViewModel's
 * state and sends every tick and the abandon button to its onEvent. It never changes a checkbox
 * itself, so a box only moves when the reloaded trail says so. The second takes plain values and a
 * callback and lists the steps under a done-of-total counter. It locks every box when the trail is
 * finished or waits for authorization.
 */
package br.com.velrerix.presentation.journey.screens.my_journey_detail.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.journey2.JourneyStep
import app.ui.ProcessingState
import app.ui.screens.TitleBar
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailViewModel
import buttons.SecondaryButton
import theme.AppThemeValues

/**
 * One of the member's trails: its stages with their steps to tick, and abandoning the trail.
 */
@Composable
fun MyJourneyDetailScreen(navController: NavHostController, viewModel: MyJourneyDetailViewModel) {
    val state by viewModel.state.collectAsState()
    // This is null while loading or on error, and the title bar then shows an empty title.
    val ui = (state as? ProcessingState.Processed)?.data
    Column(modifier = Modifier.fillMaxSize()) {
        TitleBar(ui?.journeyTrail?.name.orEmpty(), { navController.popBackStack() })
        Box(modifier = Modifier.fillMaxSize().padding(AppThemeValues.spacing.content)) {
            val trail = ui?.journeyTrail
            when {
                trail != null -> LazyColumn {
                    // toInt truncates, so 37.5 percent shows as 37.
                    item { Text(stringResource(StringIds.journey_completion, ui.completionPercentage.toInt())) }
                    // Each stage adds a heading item and then one item per step, so the lazy list
                    // stays flat across stages.
                    trail.journeyStage.forEach { stage ->
                        item { Text(stage.name, style = AppThemeValues.typography.heading.heading4) }
                        items(stage.journeySteps) { step ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The box shows the server's value. Its new value is sent as
                                // isCompleted along with the step and stage ids, and the view
                                // model may ignore it under its ordering rules.
                                Checkbox(
                                    checked = step.isCompleted,
                                    onCheckedChange = { viewModel.onEvent(JourneyStep.ToggleJourneyStep(step.id, it, stage.id)) },
                                )
                                Text(step.name)
                            }
                        }
                    }
                    // The abandon button is left out once the trail is abandoned. A null flag
                    // counts as not abandoned.
                    if (trail.hasAbandoned != true) {
                        item {
                            SecondaryButton(
                                Modifier.fillMaxWidth(),
                                stringResource(StringIds.journey_abandon),
                                { viewModel.onEvent(JourneyStep.Abandon) },
                                AppThemeValues.colors.neutral70,
                                contentPadding = AppThemeValues.spacing.button,
                            )
                        }
                    }
                }
                // A delegated local property cannot be smart cast, hence the explicit cast of
                // state.
                state is ProcessingState.Error -> Text((state as ProcessingState.Error).message, modifier = Modifier.align(Alignment.Center))
                else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * A stage's steps drawn from plain values (the form JourneyDetailComposables' preview calls): the
 * stage, the member and the steps done out of all. A step is ticked through onStepChanged while the
 * trail is open; one that waits for a guardian's authorization shows the permission alert and keeps
 * its steps locked.
 */
@Composable
fun MyJourneyDetailScreen(
    journeyTypeName: String,
    journeyFinished: Boolean,
    userName: String,
    journeySteps: List<app.journey.JourneyStep>,
    completedStepsNumber: Int,
    requiresParentalAuthorization: Boolean,
    onStepChanged: (app.journey.JourneyStep, Boolean) -> Unit,
    canGoBack: Boolean,
    canFinishJourney: Boolean,
) {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(AppThemeValues.spacing.content)) {
        item { Text(journeyTypeName, style = AppThemeValues.typography.heading.heading4) }
        item { Text(userName) }
        // This shows, for example, 3/5 for three steps done out of five. The done count comes from
        // the caller and is not counted from the list.
        item { Text("$completedStepsNumber/${journeySteps.size}") }
        // The alert sits between the counter and the steps and appears only when authorization is
        // required.
        if (requiresParentalAuthorization) item(content = JourneyDetailComposables.alertItemLambda)
        items(journeySteps) { step ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Disabled boxes ignore taps, so onStepChanged is only called while the journey is
                // unfinished and needs no authorization.
                Checkbox(
                    checked = step.isCompleted,
                    onCheckedChange = { onStepChanged(step, it) },
                    enabled = !journeyFinished && !requiresParentalAuthorization,
                )
                Text(step.name)
            }
        }
    }
}
