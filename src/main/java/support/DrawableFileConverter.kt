/*
 * Renders a drawable resource into a bitmap and saves it as a PNG in the cache folder.
 */
package support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Draws a drawable resource into a PNG file in the cache folder, for requests that send an image.
 */
class DrawableFileConverter {

    fun toFile(context: Context, @DrawableRes drawableRes: Int): File {
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!
        // A drawable with no intrinsic size, such as a plain colour, reports -1, so it is drawn at
        // 96 by 96 pixels.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: DEFAULT_SIZE
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: DEFAULT_SIZE
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Bounds must be set before draw, or the drawable paints nothing onto the bitmap.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        // The name depends only on the resource id, so a later call for the same drawable
        // overwrites the same file.
        val file = File(context.cacheDir, "drawable_$drawableRes.png")
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private companion object {
        const val DEFAULT_SIZE = 96
    }
}
