package br.com.velrerix.uids.widgets.card

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * A stateless card composable that applies the app's colors and elevation to a Material card.
 *
 * @param modifier A [Modifier] that allows for customization of the card's layout and appearance.
 * @param shape The shape of the card. Defaults to [MaterialTheme.shapes.medium].
 * @param containerColor The background color of the card. Defaults to the app theme's card background.
 * @param elevation The elevation of the card. Defaults to `2.dp`; pressed, focused and hovered
 * states add `2.dp` to it.
 * @param content The content of the card.
 * */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    containerColor: Color = AppTheme.colors.cardBackground,
    elevation: Dp = 2.dp,
    content: @Composable () -> Unit,
) {
    // Derived from the container color, so callers that pass a custom background get matching text
    // and icon colors without an extra parameter.
    val contentColor = contentColorFor(containerColor)
    val disabledContentColor = AppTheme.colors.disabledContent

    // The Material Card is called here with the library's argument names, so it binds to the
    // Material overload instead of recursing into this function.
    Card(
        modifier = modifier,
        shape = shape,
        colors =
            CardDefaults.cardColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = containerColor,
                disabledContentColor = disabledContentColor,
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = elevation,
                pressedElevation = elevation + 2.dp,
                focusedElevation = elevation + 2.dp,
                hoveredElevation = elevation + 2.dp,
                disabledElevation = 0.dp,
            ),
    ) {
        content()
    }
}
