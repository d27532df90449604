/*
 * Listens for taps and calls onShowCaseCompleted only when the tap position falls inside
 * targetRect; taps anywhere else are ignored and nothing is called.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_showcase

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Handles the tap events for the showcase view target.
 */
internal suspend fun PointerInputScope.showcaseTapDetector(
    targetRect: Rect,
    onShowCaseCompleted: () -> Unit,
) = detectTapGestures(
    onTap = { targetTapped ->
        if (targetRect.contains(targetTapped)) {
            onShowCaseCompleted()
        }
    },
)
