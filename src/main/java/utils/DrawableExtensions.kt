/*
 * Loads the drawable, mutates it and tints it with one resolved colour; it returns null when
 * getDrawable gives none.
 */
package utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * The drawable tinted with the colour resource; a copy, so other users of the drawable keep theirs.
 */
fun Context.getTintedDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(this, drawableRes)?.mutate() ?: return null
    // getColor resolves a single colour, so a selector resource tints with its default colour
    // only.
    DrawableCompat.setTint(drawable, ContextCompat.getColor(this, colorRes))
    return drawable
}
