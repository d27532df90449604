/*
 * Holds two composable pieces for the journey detail screen: a permission alert row and a preview
 * of MyJourneyDetailScreen filled with sample steps. Each piece lives in its own object with a
 * composable function. It is then exposed again as a lambda-typed val, so callers can hand it to a
 * slot that expects a composable. Because the vals sit on an object, every access returns the same
 * lambda instance.
 */
package br.com.velrerix.presentation.journey.screens.my_journey_detail.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.journey.JourneyStep
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.R.drawable as SharedDrawableIds
import theme.AppTheme
import alert.AlertItem

object JourneyDetailComposables {

    object PermissionAlertItem {
        @Composable
        fun Content(scope: LazyItemScope) {
            // The alert text is one AnnotatedString, so both sentences render as a single text
            // run, each keeping its own color.
            AlertItem(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = AppTheme.colors.primary,
                        )
                    ) {
                        // The trailing space keeps the highlighted lead-in from running into the
                        // following sentence, which is appended without a leading space.
                        append("${stringResource(id = StringIds.permission_alert_attention)} ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = AppTheme.colors.onSurface,
                        )
                    ) {
                        append(stringResource(id = StringIds.permission_alert_responsible))
                    }
                },
                painter = painterResource(id = SharedDrawableIds.ic_out_permission_alert),
            )
        }
    }

    /**
     * The receiver type matches the content of a lazy list item, and the item scope is forwarded
     * as `this`.
     */
    val alertItemLambda: @Composable LazyItemScope.() -> Unit = {
        PermissionAlertItem.Content(this)
    }

    object JourneyDetailPreview {
        @Composable
        fun Preview() {
            // The sample shows one completed step followed by two open ones, with back navigation
            // and finishing both enabled.
            MyJourneyDetailScreen(
                journeyTypeName = "Etapa 1",
                journeyFinished = false,
                userName = "João da Silva",
                journeySteps = listOf(
                    JourneyStep(
                        id = 1,
                        name = "Passo 1",
                        isCompleted = true,
                        "Passo padrão para indicar que o usuário iniciou uma etapa",
                        "",
                    ),
                    JourneyStep(
                        id = 2,
                        name = "Passo 2",
                        isCompleted = false,
                        "Passo padrão para indicar que o usuário iniciou uma etapa",
                        "",
                    ),
                    JourneyStep(
                        id = 3,
                        name = "Passo 3",
                        isCompleted = false,
                        "Passo padrão para indicar que o usuário iniciou uma etapa",
                        "",
                    ),
                ),
                completedStepsNumber = 3,
                requiresParentalAuthorization = false,
                onStepChanged = { _, _ -> },
                canGoBack = true,
                canFinishJourney = true,
            )
        }
    }

    val previewLambda: @Composable () -> Unit = {
        JourneyDetailPreview.Preview()
    }

}
