/*
 * Draws an outlined Material 3 button with one text label. A single color drives both the label
 * and the border stroke, while the fill comes from a separate containerColor that defaults to
 * white. Size is fixed rather than a minimum.
 */
package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import theme.AppTheme

/**
 * color is applied to the label and the border, and containerColor only fills the inside.
 */
@Composable
fun OutlinedButtonWrapper(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color = AppTheme.colors.uiBackground,
    containerColor: Color = Color.White,
    height: Dp = 48.dp,
    width: Dp = 128.dp,
    strokeWidth: Dp = 2.dp,
    cornerRadius: Shape = AppTheme.shapes.large,
    enabled: Boolean = true
) {

    // height and width are exact sizes, so a label longer than 128 dp cannot widen the button.
    // When the button is disabled, the label uses the theme's disabled content color scaled by
    // ContentAlpha.disabled, but the border keeps color.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height).width(width),
        enabled = enabled,
        shape = cornerRadius,

        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor,
            contentColor = color,
            disabledContentColor = AppTheme.colors.disabledContent.copy(alpha = ContentAlpha.disabled)
        ),
        elevation = null,
        border = BorderStroke(strokeWidth, color)

    ) {
        // The label uses the regular caption style, lighter than the medium style used by the
        // filled buttons.
        Text(text, style = AppTheme.typography.caption.regular,)
    }
}
