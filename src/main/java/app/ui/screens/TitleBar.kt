/*
 * Draws a two-part header on the primary color. A Material3 TopAppBar carries an empty title slot,
 * a custom back button and the caller's actions, and the title text sits in a padded box below it.
 * The Column background and the bar's container color both use the primary color, so the two parts
 * read as one block. Placing the title below the bar lets it take up to two lines.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import br.com.velrerix.R.drawable as DrawableIds
import theme.AppCustomLayout
import typography.asTextStyle

/**
 * TopAppBar is marked experimental in Material3, so the opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleBar(title: String, onBackPressed: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    // The actions default to an empty lambda, which leaves the bar's action area empty.
    Column(
        modifier =
            Modifier
                .background(
                    AppCustomLayout.colors.primary,
                ),
    ) {
        // The title slot is left empty on purpose; the title is drawn in the Box below instead.
        TopAppBar(
            title = {
            },
            colors =
                TopAppBarDefaults.topAppBarColors(
                    containerColor = AppCustomLayout.colors.primary,
                ),
            navigationIcon = {
                Surface(
                    onClick = { onBackPressed() },
                    modifier =
                        Modifier
                            .padding(start = AppCustomLayout.spacing.startPadding)
                            .size(28.dp),
                    shape = AppCustomLayout.shapes.small,
                    color = AppCustomLayout.colors.iconBackground,
                    shadowElevation = AppCustomLayout.spacing.elevation,
                ) {
                    // The 6dp start padding shifts the icon right inside the 28dp clickable
                    // surface, whose onClick calls onBackPressed.
                    Image(
                        modifier = Modifier.padding(start = 6.dp),
                        imageVector = ImageVector.vectorResource(id = DrawableIds.ic_back_top_bar),
                        contentDescription = null,
                    )
                }
            },
            actions = actions,
        )
        // Content padding comes from the theme's spacing, so the title lines up with the app's
        // other padded content.
        Box(
            modifier =
                Modifier
                    .padding(AppCustomLayout.spacing.contentPadding),
            contentAlignment = Alignment.Center,
        ) {
            // Titles longer than two lines are cut off with an ellipsis at the end of the second
            // line.
            Text(
                text = title,
                style = AppCustomLayout.typography.title.regular.asTextStyle(),
                color = AppCustomLayout.colors.onPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
