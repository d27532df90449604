/*
 * Loads an image from a string through Coil's painter inside a clipped Surface and draws a
 * placeholder on top while loading is Empty or Loading. The Surface's measured size is kept in
 * state and passed to PlaceholderSurface, which sizes a centred icon from it. The icon is the
 * caller's placeholder or, if none is given, the default drawable chosen by ContentOrPlaceholder.
 * In the Success and Error states nothing is overlaid.
 */
package app.ui.imageload

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.toSize
import br.com.velrerix.R
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import theme.AppTheme

@Composable
internal fun ImagePlaceholder() {
    // With a null content description, accessibility services skip the default icon.
    Image(painter = painterResource(R.drawable.ic_image_placeholder), contentDescription = null)
}

@Composable
fun AsyncImageWithPlaceholder(
    modifier: Modifier = Modifier,
    image: String,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    placeholder: (@Composable () -> Unit)? = null,
    placeholderBackground: Color = AppTheme.colors.placeholderBackground,
    shape: Shape = AppTheme.shapes.image
) {
    // Measured size of the image, used to scale the placeholder icon
    var imageSize by remember { mutableStateOf(Size.Zero) }
    // The lambda reads imageSize when it is invoked, so the placeholder picks up the size measured
    // after layout.
    val placeholderContent: @Composable () -> Unit = {
        PlaceholderSurface({ ContentOrPlaceholder(placeholder) }, shape, imageSize, placeholderBackground)
    }
    // The size is written only after layout, so on the first frame imageSize is Size.Zero and the
    // icon has zero size until the next recomposition.
    Surface(
        modifier = modifier.onGloballyPositioned { coordinates ->
            imageSize = coordinates.size.toSize()
        },
        shape = shape
    ) {
        // The painter is remembered per image string, so changing the string starts a new load and
        // shows the placeholder again.
        val painter = rememberAsyncImagePainter(image)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.clip(shape),
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha
        )
        // The placeholder is drawn over the image until it has been loaded
        when (painter.state) {
            is AsyncImagePainter.State.Empty -> placeholderContent()
            is AsyncImagePainter.State.Loading -> placeholderContent()
            is AsyncImagePainter.State.Success -> {}
            is AsyncImagePainter.State.Error -> {}
        }
    }
}

@Composable
private fun PlaceholderSurface(placeholder: @Composable () -> Unit, shape: Shape, imageSize: Size, color: Color) {
    Surface(shape = shape, color = color) {
        // The box fills the Surface, and because it is drawn after the Image it covers the image
        // area.
        Box(modifier = Modifier.fillMaxSize()) {
            // The icon scales with the image but never exceeds 32dp
            val iconSize = with(LocalDensity.current) { (imageSize.minDimension / 2.5f).toDp() }
            // imageSize is in pixels. For a 100 by 60 px image at density 2, the icon is 60 / 2.5
            // = 24 px, or 12 dp. For a 400 px minimum at the same density it would be 80 dp, so
            // the 32 dp cap applies.
            Box(modifier = Modifier.align(Alignment.Center).size(min(iconSize, 32.dp))) {
                placeholder()
            }
        }
    }
}
