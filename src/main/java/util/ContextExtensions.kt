/*
 * Two ways to load an app drawable: contextDrawable returns it shared, and tintedDrawable returns
 * a mutated, wrapped drawable tinted by state.
 */
package util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** The app's drawable [resId]; null when there is none. */
fun Context.contextDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)

/** A copy of the drawable [resId] tinted with the colour (or colour state list) [colorRes]. */
fun tintedDrawable(context: Context, @DrawableRes resId: Int, @ColorRes colorRes: Int): Drawable? {
    // mutate() keeps the tint from reaching other drawables that share the same constant state.
    val drawable = ContextCompat.getDrawable(context, resId)?.mutate() ?: return null
    val wrapped = DrawableCompat.wrap(drawable)
    // Tinting with a colour state list lets a selector resource tint per view state, unlike
    // getTintedDrawable, which resolves one colour.
    DrawableCompat.setTintList(wrapped, ContextCompat.getColorStateList(context, colorRes))
    return wrapped
}
