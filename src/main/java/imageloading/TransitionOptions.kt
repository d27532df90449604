package imageloading

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The fade every loaded image comes in with.
 */
fun defaultTransitionOptions(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
