/*
 * Draws a step progress header: a text from a string resource with the current step number and
 * total count, above a row of equal-width bars. StepIndicator builds each bar from StepDot, which
 * draws nothing itself and takes its size, color and shape entirely from the modifier it receives.
 * currentIndex is 0-based.
 */
package br.com.velrerix.presentation.kids.screens.new_.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R

@Composable
fun StepDot(
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier)
}

@Composable
internal fun StepIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    currentIndex: Int,
) {
    // Height comes before padding, so the 8.dp padding sits inside the 64.dp, leaving 48.dp for
    // the text and bars.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .height(64.dp)
            .padding(8.dp)
            .fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.kids_new_step, currentIndex + 1, count),
            color = MaterialTheme.colors.primary,
            modifier = Modifier.padding(vertical = 8.dp),
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // A count of 0 or less draws no bars. With count 4 and currentIndex 1, bars 0 and 1
            // are primary and bars 2 and 3 secondary; currentIndex -1 highlights none, and a
            // currentIndex at or above count highlights all.
            repeat(count) { index ->
                // Steps up to the current one are highlighted, the color change is animated
                val color by animateColorAsState(
                    targetValue = if (index <= currentIndex) MaterialTheme.colors.primary else MaterialTheme.colors.secondary,
                    animationSpec = tween(durationMillis = 300),
                )
                // weight(1f) gives every bar an equal share of the row width left after the 8.dp
                // gaps.
                StepDot(
                    modifier = Modifier
                        .height(8.dp)
                        .background(
                            color = color,
                            shape = MaterialTheme.shapes.small,
                        )
                        .weight(1f),
                )
            }
        }
    }
}
