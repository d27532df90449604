/*
 * Helpers for a channel image view: the placeholder drawable when the URL is null or empty, and
 * the background animation only for live channels.
 */
package br.com.velrerix.presentation.live.home

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.presentation.base.extensions.loadImage
import br.com.velrerix.presentation.live.LiveChannelUI
import androidx.core.content.ContextCompat.getDrawable

fun loadImage(image: ImageView, ui: LiveChannelUI?) {
    if (ui?.imageUrl.isNullOrEmpty()) {
        image.setImageDrawable(getDrawable(image.context, DrawableIds.img_live_placeholder))
    } else {
        // The !! cannot fail here: a null ui makes ui?.imageUrl null, which sends it to the
        // placeholder branch.
        image.loadImage(ui!!.imageUrl)
    }
}

fun startLiveAnimation(image: ImageView, ui: LiveChannelUI?) {
    if (ui?.isLive == true) {
        (image.background as AnimationDrawable).start()
    }
}
