/*
 * Draws a raised Material 3 button with one text label at a fixed size. Its shadow depth follows
 * interaction state and starts from a caller-given base elevation. Theme colors take over when the
 * button is disabled.
 */
package buttons

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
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
 * Unlike FilledButton, the default container color is the theme background rather than
 * uiBackground, and elevation sets the resting shadow depth.
 */
@Composable
fun PaddedButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color = AppTheme.colors.background,
    height: Dp = 48.dp,
    width: Dp = 128.dp,
    cornerRadius: Shape = AppTheme.shapes.large,
    elevation: Dp = 4.dp,
    enabled: Boolean = true,

    ) {
    // height and width are exact sizes, not minimums. With the default elevation of 4 dp, the
    // button rests at 4 dp and reaches 6 dp when pressed.
    Button(
        onClick = onClick,
        modifier = modifier.height(height).width(width),
        enabled = enabled,
        shape = cornerRadius,
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = contentColorFor(color),
            disabledContainerColor = AppTheme.colors.disabledUiBackground,
            disabledContentColor = AppTheme.colors.disabledContent
        ),

        // Raised by 2.dp while pressed, focused or hovered; flat when disabled
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = elevation,
            pressedElevation = elevation + 2.dp,
            focusedElevation = elevation + 2.dp,
            hoveredElevation = elevation + 2.dp,
            disabledElevation = 0.dp
        )
    ) {
        // The label uses the medium caption style, the same as FilledButton.
        Text(text, style = AppTheme.typography.caption.medium,)
    }
}
