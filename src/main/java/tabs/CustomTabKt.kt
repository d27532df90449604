/*
 * Renders a single Material3 tab that shows its text in the theme's tab label style. It has a
 * default height of 42dp and takes its selected and unselected colors from the theme, so it fits
 * the tabs slot of TabRow.
 */
package tabs

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import theme.AppTheme

@Composable
internal fun CustomTab(
    modifier: Modifier = Modifier,
    selected: Boolean,
    height: Dp = 42.dp,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    selectedContentColor: Color = AppTheme.colors.tabSelected,
    unselectedContentColor: Color = AppTheme.colors.tabUnselected,
) {
    // Tab draws its content using the selected or unselected color depending on the selected
    // argument, and when enabled is false the tab does not respond to clicks.
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier
            .height(height),
        enabled = enabled,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
        content = {

            Text(text = text, style = AppTheme.typography.tab.label)
        }
    )
}
