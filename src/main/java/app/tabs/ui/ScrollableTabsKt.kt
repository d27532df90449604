/*
 * Draws a Material TabRow of bold text tabs from a title array, padded on three sides and clipped
 * to rounded corners. The caller owns the selected index: taps only call onTabSelected, and the
 * highlight moves when the caller passes a new selectedTab.
 */
package app.tabs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * fontSize is read as sp. height is used only as the corner radius in dp and does not size the
 * row.
 */
@Composable
internal fun TabRow(
    title: Array<String>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onSurface,
    fontSize: Int = 12,
    height: Int = 8
) {
    // One style is shared by every tab label and takes its colour from contentColor.
    val textStyle = TextStyle(
        color = contentColor,
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Bold
    )
    val titles = remember { title.toList() }
    // The named argument selectedTabIndex matches only Material's TabRow, so this call is not a
    // recursive call to this function.
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(height.dp)),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    ) {
        // The list position serves as both the selection test and the callback value, so tapping
        // the third title calls onTabSelected(2).
        titles.forEachIndexed { index, text ->
            Tab(
                selected = index == selectedTab,
                onClick = { onTabSelected(index) },
                text = {
                    Text(
                        text = text,
                        style = textStyle
                    )
                }
            )
        }
    }
}
