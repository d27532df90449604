/*
 * Draws an expandable floating action button: a large main button and, above it, one row per item
 * with a text label and a smaller button that runs that item's action. MultiFloatingActionButton
 * maps the given state to four targets (alpha, vertical offset, label elevation and icon rotation)
 * and passes the first three to each TalriLioItemRow, which animates toward them. No state is kept
 * here. The caller owns it, receives the toggled value through onTalriLioStateChange, and must
 * pass it back as multiFloatingState before anything moves.
 */
package app.talrilio

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.presentation.base.compose.widgets.multi_fab.MultiFloatingState

@Composable
fun TalriLioItemRow(
    item: TalriLioItem,
    alpha: Float,
    labelElevation: Dp,
    translationY: Dp,
) {

    // Each target gets its own 300 ms tween, so offset, fade and label shadow all change together;
    // for example, collapsing slides a row from 0 to 20 dp down while its alpha goes from 1 to 0.
    val translationYAnimation = animateDpAsState(
        targetValue = translationY,
        animationSpec = tween(300)
    )
    val alphaAnimation = animateFloatAsState(
        alpha,
        animationSpec = tween(300)
    )
    val labelElevationAnimation = animateDpAsState(
        targetValue = labelElevation,
        animationSpec = tween(300)
    )

    // Offset and alpha are set on the whole row, so the label and its button move and fade as one
    // unit.
    Row(
        modifier = Modifier
            .padding(end = 6.dp)
            .offset(y = translationYAnimation.value)
            .alpha(alphaAnimation.value)
    ) {
        // Padding is applied last, so the surface background and shadow cover the text plus a 12
        // dp horizontal and 4 dp vertical inset around it.
        Text(
            text = item.label,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .shadow(
                    elevation = labelElevationAnimation.value,
                    shape = MaterialTheme.shapes.small,
                )
                .background(
                    color = MaterialTheme.colors.surface
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 4.dp
                )
                .align(Alignment.CenterVertically),
        )

        // This 16 dp gap separates the label from the item's button.
        Spacer(
            modifier = Modifier
                .size(16.dp)
        )

        // Elevation is zero both at rest and when pressed, so item buttons cast no shadow of their
        // own. item.index is passed to painterResource as the resource id, so it must name an
        // image resource, not a position in the list.
        FloatingActionButton(
            onClick = { item.action() },
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 0.dp, pressedElevation = 0.dp
            ),
            backgroundColor = MaterialTheme.colors.primary,
            modifier = Modifier
                .size(52.dp),
            content = {
                Icon(
                    painter = painterResource(id = item.index),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp),
                    tint = MaterialTheme.colors.onSurface,
                )
            })
    }
}

@Composable
fun MultiFloatingActionButton(
    multiFloatingState: MultiFloatingState,
    onTalriLioStateChange: (MultiFloatingState) -> Unit,
    items: List<TalriLioItem>
) {
    // The four visual values below come from this transition's currentState, not directly from the
    // state that was passed in.
    val transition = updateTransition(targetState = multiFloatingState, label = "transition")
    // When expanded, the plus icon turns 135 degrees; when collapsed, it goes back to 0.
    val rotation = when (transition.currentState) {
        MultiFloatingState.Expanded -> 135f
        MultiFloatingState.Collapsed -> 0f
    }
    val alpha = when (transition.currentState) {
        MultiFloatingState.Expanded -> 1f
        MultiFloatingState.Collapsed -> 0f
    }
    val labelElevation = when (transition.currentState) {
        MultiFloatingState.Expanded -> 3.dp
        MultiFloatingState.Collapsed -> 0.dp
    }
    // Collapsed rows sit 20 dp lower with alpha 0 and no label shadow; expanded rows sit at 0 dp,
    // fully opaque, with a 3 dp shadow.
    val translationY = when (transition.currentState) {
        MultiFloatingState.Expanded -> 0.dp
        MultiFloatingState.Collapsed -> 20.dp
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rows are stacked top to bottom in list order above the main button, and each row is
        // followed by a 16 dp gap.
        items.forEach {
            TalriLioItemRow(
                item = it,
                alpha = alpha,
                labelElevation = labelElevation,
                translationY = translationY
            )
            Spacer(
                modifier = Modifier
                    .size(16.dp)
            )
        }
        // A click only reports the opposite of the current state to the caller, and the icon's
        // rotation is animated over 300 ms toward the value chosen above.
        FloatingActionButton(
            onClick = {
                onTalriLioStateChange(
                    when (transition.currentState) {
                        MultiFloatingState.Expanded -> MultiFloatingState.Collapsed
                        MultiFloatingState.Collapsed -> MultiFloatingState.Expanded
                    }
                )
            },
            modifier = Modifier
                .size(62.dp),
            backgroundColor = MaterialTheme.colors.primary,
            content = {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(
                            animateFloatAsState(
                                rotation,
                                animationSpec = tween(300)
                            ).value
                        ),
                )
            }
        )
    }
}
