/*
 * Shows the feeling check-in as a dialog fragment drawn with Compose, and moves through its pages
 * based on one view model's result. The manager only creates the dialog, gives it the two
 * callbacks and shows it under a fixed tag. Inside the dialog, the mood page sends the chosen
 * mood. Once that send result is Processed, its pair of mood and answer id picks the follow-up
 * page and builds that page's view model with both values as parameters. Each follow-up page sends
 * a text with an anonymous flag, then shows its success message and a close button.
 */
package br.com.velrerix.presentation.feeling.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.ui.ProcessingState
import br.com.velrerix.R
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogViewModel
import br.com.velrerix.presentation.feeling.pages.main.FeelingTypeItem
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogViewModel
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme
import theme.AppThemeValues

/**
 * The feeling check-in: the member picks a mood and sends it (afterFeelingSent runs then); a good
 * mood is followed by a testimony, a hard one by a prayer request or a preaching (openPreach).
 */
class FeelingDialogManager(
    private val fragmentManager: FragmentManager,
    private val afterFeelingSent: () -> Unit,
    private val openPreach: () -> Unit,
) {
    fun show() {
        FeelingDialog().also {
            // These are plain properties, not arguments, so they belong to this instance only. A
            // dialog that the fragment manager recreates starts with the empty lambdas declared
            // below.
            it.afterFeelingSent = afterFeelingSent
            it.openPreach = openPreach
        }.show(fragmentManager, TAG)
    }

    private companion object {
        const val TAG = "br.com.velrerix.feeling_dialog"
    }
}

class FeelingDialog : DialogFragment() {
    var afterFeelingSent: () -> Unit = {}
    var openPreach: () -> Unit = {}

    /**
     * Koin scopes this view model to the dialog. The mood selection and the send result therefore
     * outlive recompositions and are shared by every page below.
     */
    private val viewModel: FeelingDialogViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // lives as long as the view rather than its window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme { FeelingContent() } }
        }

    @Composable
    private fun FeelingContent() {
        // The LiveData is turned into a flow and remembered once, so the collection does not
        // restart on every recomposition. The current value fills the first frame.
        val result by remember { viewModel.result.asFlow() }.collectAsState(viewModel.result.value)
        val sent = (result as? ProcessingState.Processed)?.data
        // Keyed on the sent pair, afterFeelingSent runs once for each new successful answer and
        // not on every recomposition.
        LaunchedEffect(sent) { if (sent != null) afterFeelingSent() }
        Column(
            modifier = Modifier.padding(AppThemeValues.spacing.content),
            verticalArrangement = Arrangement.spacedBy(AppThemeValues.spacing.content),
        ) {
            when {
                sent == null -> Moods(result)
                sent.first in GOOD_MOODS -> {
                    // remember keeps the same view model across recompositions. The answer id
                    // (second) and the mood (first) are passed as parameters in that order.
                    val testimony = remember { getViewModel<FeelingTestimonyViewModel> { parametersOf(sent.second, sent.first) } }
                    val state = testimony.testimonyState!!
                    val text by remember { state.testimony.asFlow() }.collectAsState(state.testimony.value)
                    // Typing writes straight into the page state's LiveData, which comes back here
                    // as text. The trailing lambda is the send action.
                    FollowUp(R.string.feeling_dialog_good_title, R.string.feeling_dialog_testimony_hint, text, { state.testimony.value = it },
                        state.anonymous, testimony.result, FeelingSuccessPresentation.TESTIMONY) { testimony.sendFeelingWithTestimony() }
                }
                else -> {
                    val pray = remember { getViewModel<FeelingPrayDialogViewModel> { parametersOf(sent.second, sent.first) } }
                    val state = pray.state!!
                    val text by remember { state.comment.asFlow() }.collectAsState(state.comment.value)
                    FollowUp(R.string.feeling_dialog_content_title, R.string.feeling_dialog_pray_hint, text, { state.comment.value = it },
                        state.anonymous, pray.result, FeelingSuccessPresentation.PRAYER_REQUEST) { pray.sendFeelingWithPrayerRequest() }
                    // The dialog is dismissed first, and then the host's preaching callback runs.
                    TextButton(onClick = { dismiss(); openPreach() }) { Text(stringResource(R.string.feeling_dialog_preaching)) }
                }
            }
        }
    }

    @Composable
    private fun Moods(result: ProcessingState<*>?) {
        Text(stringResource(R.string.feeling_main_dialog_title), style = AppThemeValues.typography.heading.heading4)
        // Moods are laid out three to a row. Example: seven moods give rows of 3, 3 and 1, and
        // weight divides each row's width among that row's own moods.
        viewModel.feelings.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(AppThemeValues.spacing.content)) {
                row.forEach { Mood(it, Modifier.weight(1f)) }
            }
        }
        if (result is ProcessingState.Error) Text(stringResource(R.string.feeling_main_dialog_unknown_error))
        // The button stays enabled after an Error so the member can send again. With no mood
        // chosen, sendFeeling returns without sending anything.
        Button(onClick = { viewModel.sendFeeling() }, modifier = Modifier.fillMaxWidth(), enabled = result !is ProcessingState.Processing) {
            Text(stringResource(R.string.feeling_dialog_send))
        }
    }

    @Composable
    private fun Mood(item: FeelingTypeItem, modifier: Modifier) {
        // Starts from false. The item's LiveData updates it whenever select flips the flags.
        val selected by remember { item.isSelected.asFlow() }.collectAsState(false)
        Column(
            modifier = modifier
                .clickable { viewModel.select(item) }
                .background(if (selected) AppThemeValues.colors.neutral70 else Color.Transparent)
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(item.presentation.image), contentDescription = null, modifier = Modifier.size(40.dp))
            Text(stringResource(item.presentation.textResourceId))
        }
    }

    @Composable
    private fun FollowUp(
        title: Int,
        hint: Int,
        value: String?,
        onValueChange: (String) -> Unit,
        anonymous: MutableLiveData<Boolean>,
        result: LiveData<ProcessingState<*>>,
        success: FeelingSuccessPresentation,
        send: () -> Unit,
    ) {
        // This page runs on its own send result. Once Processed, the success text replaces the
        // form and the early return skips the rest.
        val state by remember { result.asFlow() }.collectAsState(result.value)
        if (state is ProcessingState.Processed) {
            Text(stringResource(success.titleResourceId), style = AppThemeValues.typography.heading.heading4)
            Text(stringResource(success.descriptionResourceId))
            Button(onClick = { dismiss() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.label_close)) }
            return
        }
        val hidden by remember { anonymous.asFlow() }.collectAsState(false)
        Text(stringResource(title), style = AppThemeValues.typography.heading.heading4)
        OutlinedTextField(value = value.orEmpty(), onValueChange = onValueChange, label = { Text(stringResource(hint)) })
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = hidden, onCheckedChange = { anonymous.value = it })
            Text(stringResource(R.string.feeling_dialog_anonymous))
        }
        if (state is ProcessingState.Error) Text(stringResource(R.string.feeling_main_dialog_unknown_error))
        // Sending needs a non-blank text and no send in progress. An error leaves the button
        // enabled for another try.
        Button(onClick = send, modifier = Modifier.fillMaxWidth(), enabled = !value.isNullOrBlank() && state !is ProcessingState.Processing) {
            Text(stringResource(R.string.feeling_dialog_send))
        }
    }

    private companion object {
        /**
         * Only these four moods lead to the testimony page. Every other mood gets the prayer page
         * together with the preaching button.
         */
        val GOOD_MOODS = setOf(
            FeelingTypePresentation.HAPPY,
            FeelingTypePresentation.BLESSED,
            FeelingTypePresentation.THANKFUL,
            FeelingTypePresentation.CAREFUL,
        )
    }
}
