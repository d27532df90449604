/*
 * Wraps the Material3 PrimaryTabRow with the theme's container color and no divider. Its indicator
 * is fixed at 76dp and follows the selected tab, aligned to that tab's content. Callers supply the
 * tab composables through the tabs slot.
 */
package tabs

import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import theme.AppTheme

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun TabRow(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    contentColor: Color = TabRowDefaults.primaryContentColor,
    tabs: @Composable () -> Unit,
) {
    // selectedTabIndex drives both the row's selection and the indicator offset, so it must be a
    // valid index into the tabs that are passed in.
    PrimaryTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = AppTheme.colors.tabRowContainer,
        contentColor = contentColor,
        indicator = {

            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(selectedTabIndex, matchContentSize = true),
                width = 76.dp
            )
        },
        divider = {},
        tabs = { tabs() }
    )
}
