/*
 * Loads a URL into an ImageView through Glide with a disk cache strategy; a null or blank URL
 * skips Glide and sets a placeholder or an empty drawable directly.
 */
package br.com.velrerix.presentation.base.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.content.ContextCompat.getDrawable
import imageloading.defaultTransitionOptions

fun ImageView.loadImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int, cacheStrategy: DiskCacheStrategy) {
    // A blank string counts as missing, so " " shows the placeholder too.
    if (url.isNullOrBlank()) {
        this.setImageDrawable(
            getDrawable(this.context, placeholder)
        )
    } else {
        Glide.with(this.context)
            .load(url)
            .apply {
                // The placeholder is shown both while loading and when the load fails.
                placeholder(placeholder)
                error(placeholder)
                diskCacheStrategy(cacheStrategy)
                transition(defaultTransitionOptions())
            }
            .into(this)
    }
}

fun ImageView.loadImage(url: String?, cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC) {
    if (url.isNullOrBlank()) {
        // Clearing the drawable keeps a missing URL from leaving an earlier image in a reused
        // view.
        this.setImageDrawable(null)
    } else {
        Glide.with(this.context)
            .load(url)
            .apply {
                diskCacheStrategy(cacheStrategy)
                transition(defaultTransitionOptions())
            }
            .into(this)
    }
}
