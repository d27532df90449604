/*
 * Shows a warning strip: a small-shaped surface in the warning background color holding a 16dp
 * warning icon and the message text side by side, vertically centered inside a padded row. The
 * caller's modifier reaches only the outer surface.
 */
package app.classroom2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.drawable as DrawableIds

@Suppress("ktlint:standard:function-naming")
@Composable
fun WarningBanner(
    modifier: Modifier = Modifier,
    message: String,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = colorResource(ColorResources.warning_background),
    ) {
        // The row starts from a fresh Modifier, so the 14dp by 8dp padding stays the same whatever
        // size or padding the caller passes in.
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_warning),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = message,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}
