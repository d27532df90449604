/*
 * Draws a fixed-size avatar from an image address, or a placeholder when there is none. The image
 * is clipped to a shape and can have a border around it.
 */
package app.ui.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.velrerix.R
import coil.compose.rememberAsyncImagePainter

@Composable
fun AvatarImage(
    modifier: Modifier = Modifier,
    model: String?,
    contentScale: ContentScale = ContentScale.Crop,
    shape: Shape = CircleShape,
    size: Dp = 42.dp,
    placeholder: Painter = painterResource(id = R.drawable.img_placeholder_profile),
    borderWidth: Dp = 2.dp,
    borderColor: Color = MaterialTheme.colors.primary,
    showBorder: Boolean = true
) {
    // A null or empty model uses the placeholder painter. Any other string is loaded
    // asynchronously by Coil, and the given placeholder is not used while that load runs.
    val image: Painter = if (model.isNullOrEmpty()) {
        placeholder
    } else {
        rememberAsyncImagePainter(
            model = model,
        )
    }

    // Size is applied after the caller's modifier. Clip and border share one shape, so the border
    // follows the clipped outline. A null content description marks the image as decorative.
    Image(
        painter = image,
        contentDescription = null,
        modifier = modifier
            .size(size)
            .clip(shape)
            .then(if (showBorder) Modifier.border(width = borderWidth, color = borderColor, shape = shape) else Modifier),
        contentScale = contentScale
    )
}
