/*
 * Draws the back and next/save buttons for one page of the kid form pager. Back asks the view
 * model for the previous step and, when it gets a page back, scrolls the pager there. Next first
 * validates the current page, then either advances the pager from page 0 or saves from page 1. The
 * caller's alpha and offset targets are animated over 300 ms, and only the back button uses them.
 */
package br.com.velrerix.presentation.kids.screens.new_.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import br.com.velrerix.R
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@OptIn(ExperimentalFoundationApi::class)
fun ButtonContainer(
    modifier: Modifier = Modifier,
    viewModel: KidsNewViewModel,
    index: Int,
    targetAlpha: Float,
    targetOffset: Dp,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
) {

    // Each change of targetAlpha fades over 300 ms instead of jumping, and the composable
    // recomposes with the in-between values.
    val buttonAlpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(durationMillis = 300)
    )

    val buttonOffset by animateDpAsState(
        targetValue = targetOffset,
        animationSpec = tween(durationMillis = 300),
    )

    // Page 1 is the last step, so its forward button reads save; every other index reads next.
    val nextText = if (index == 1) {
        stringResource(R.string.label_save)
    }
    else {
        stringResource(R.string.label_next)
    }

    val previousText = stringResource(R.string.label_back)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        Button(
            modifier = Modifier
                .offset(y = buttonOffset)
                .alpha(buttonAlpha)
                .height(96.dp),
            onClick = {
                val goal = viewModel.goToPreviousStep()
                coroutineScope.launch {
                    // A null goal means there is no previous page to go to, so nothing scrolls;
                    // scrolling is a suspend animation, which is why it runs in launch.
                    goal?.let { pagerState.animateScrollToPage(it) }
                }
            },
        ) {
            Text(text = previousText)
        }

        Button(
            modifier = Modifier
                .height(104.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary
            ),
            onClick = {
                when (index) {
                    // Page 0 advances only when validateFirstStep returns true; the view model
                    // changes the step before the pager animates.
                    0 -> {
                        if (viewModel.validateFirstStep()) {
                            val goal = viewModel.goToNextStep()
                            coroutineScope.launch {
                                goal?.let { pagerState.animateScrollToPage(it) }
                            }
                        }
                    }
                    // Page 1 saves instead of scrolling; any index other than 0 or 1 makes this
                    // button do nothing.
                    1 -> {
                        if (viewModel.validateSecondStep()) {
                            viewModel.save()
                        }
                    }
                }
            }
        ) {
            Text(text = nextText)
        }
    }
}
