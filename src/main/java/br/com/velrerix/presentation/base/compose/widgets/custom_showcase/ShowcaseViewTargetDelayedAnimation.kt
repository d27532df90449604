/*
 * Waits for a time set by the showcase index, then animates the given value to 1 using the spec
 * the caller passes in.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_showcase

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.delay

internal suspend fun animateShowcaseTargetDelayed(
    showcaseIndex: Int,
    animatable: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
) {
    // The wait is the index plus 1000 milliseconds, so index 2 waits 1002 ms.
    delay(showcaseIndex + 1000L)
    animatable.animateTo(targetValue = 1f, animationSpec = animationSpec)
}
