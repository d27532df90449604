/*
 * Only size and weight are set; the TextStyle it builds leaves every other attribute, such as font
 * family or line height, unspecified.
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * A size and weight pair of the design tokens; asTextStyle turns it into the Compose TextStyle that
 * Text takes.
 */
data class TypographyToken(val fontSize: TextUnit, val fontWeight: FontWeight)

fun TypographyToken.asTextStyle() = TextStyle(fontSize = fontSize, fontWeight = fontWeight)
