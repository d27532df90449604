/*
 * Draws a filled Material 3 button with one text label. The caller sets the container color,
 * minimum size, shape and enabled state, and theme values fill in the defaults. When the button is
 * disabled, theme colors replace the caller's colors.
 */
package buttons

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import theme.AppTheme

/**
 * height and width are only minimums, so the button stays at least 48 by 128 dp by default and can
 * grow past that when its label needs more room.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color = AppTheme.colors.uiBackground,
    height: Dp = 48.dp,
    width: Dp = 128.dp,
    cornerRadius: Shape = AppTheme.shapes.large,
    enabled: Boolean = true,

    ) {

    // contentColorFor picks the label color that the theme pairs with the chosen container color,
    // and a null elevation keeps the button flat in every state.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = height).widthIn(min = width),
        enabled = enabled,
        shape = cornerRadius,

        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = contentColorFor(color),
            disabledContainerColor = AppTheme.colors.disabledUiBackground,
            disabledContentColor = AppTheme.colors.disabledContent
        ),

        elevation = null

    ) {
        // The label uses the medium caption style.
        Text(text, style = AppTheme.typography.caption.medium,)
    }
}
