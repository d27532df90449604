/*
 * Supplies four navigation transitions, all 300 ms slides; Start and End follow the layout
 * direction, so in right-to-left layouts every slide runs mirrored.
 */
package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

// The app's screen transitions: a screen opened slides in from the end and the one it covers
// slides out to the start; going back slides the other way.

private const val DURATION_MILLIS = 300

/**
 * Sliding toward Start brings the new screen in from the end edge.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.enter(): EnterTransition =
    slideIntoContainer(SlideDirection.Start, tween(DURATION_MILLIS))

/**
 * Same direction, so the covered screen leaves ahead of the new one.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.exit(): ExitTransition =
    slideOutOfContainer(SlideDirection.Start, tween(DURATION_MILLIS))

/**
 * End reverses the pair for back navigation.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnter(): EnterTransition =
    slideIntoContainer(SlideDirection.End, tween(DURATION_MILLIS))

fun AnimatedContentTransitionScope<NavBackStackEntry>.popExit(): ExitTransition =
    slideOutOfContainer(SlideDirection.End, tween(DURATION_MILLIS))
