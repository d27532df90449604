/*
 * Draws a titled card: a Surface holding a header row, a divider, and then the caller's content.
 * The header puts a primary-colored bar and a bold title at the start and the optional action at
 * the far end. Everything inside the card shares 16 dp of padding, and the caller's modifier
 * applies only to the outer Column.
 */
package app.ui.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.material3.HorizontalDivider

import shape.AppShapes

/**
 * modifier sizes and places the outer Column only. The Surface always fills that Column's width.
 */
@Composable
fun TitledSection(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit,
    action: @Composable (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colors.surface,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
            ) {
                // SpaceBetween pushes the action to the far end. The bar and title stay grouped at
                // the start because they sit in their own inner Row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // An 8 by 24 dp bar, clipped to AppShapes.barShape and filled with the
                        // primary color, marks the title. Clipping happens before background, so
                        // the fill takes that shape.
                        Box(
                            modifier = Modifier
                                .width(8.dp)
                                .height(24.dp)
                                .clip(AppShapes.barShape())
                                .background(MaterialTheme.colors.primary)
                        )
                        // The 12 dp start padding is the gap between the bar and the title text.
                        Text(
                            modifier = Modifier.padding(start = 12.dp),
                            text = title,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // A null action draws nothing, so the header then holds only the bar and
                    // title.
                    action?.invoke()
                }
                // The vertical padding puts 8 dp above and below the divider, separating the
                // header from the content.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 8.dp)
                )
                // content is laid out below the divider inside the padded Column, so it inherits
                // the 16 dp inset from the card edges.
                content()
            }
        }
    }
}
