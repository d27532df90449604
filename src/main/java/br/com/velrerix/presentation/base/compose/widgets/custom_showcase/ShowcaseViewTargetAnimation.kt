/*
 * Plays a pulse on the target's animated value by jumping it to 0.6 and then easing it back to 1
 * over 500 ms, slowing near the end.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_showcase

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun animateShowcaseTarget(animatable: Animatable<Float, AnimationVector1D>) {
    val fadeTo = 0.6f
    // Snapping first restarts the pulse from 0.6 on every call, even if an earlier run already
    // left the value at 1.
    animatable.snapTo(fadeTo)
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing),
    )
}
