/*
 * Holds shapes kept outside the Material theme; barShape builds a new 4 dp rounded-corner shape on
 * every call.
 */
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's own shapes beside the theme's: the rounded bar that marks a section title.
 */
object AppShapes {
    fun barShape(): Shape = RoundedCornerShape(4.dp)
}
