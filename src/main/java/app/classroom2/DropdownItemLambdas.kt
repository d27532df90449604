/*
 * Holds the default dropdown item content as a reusable RowScope composable lambda.
 */
package app.classroom2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object DropdownItemLambdas {
    val itemContent: @Composable RowScope.() -> Unit = {
        DropdownItemContent()
    }
}
