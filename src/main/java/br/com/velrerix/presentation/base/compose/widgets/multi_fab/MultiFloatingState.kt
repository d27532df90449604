/*
 * Just two values, so the button is either open or closed.
 */
package br.com.velrerix.presentation.base.compose.widgets.multi_fab

/**
 * Whether a multi floating action button shows its item rows.
 */
enum class MultiFloatingState {
    Expanded,
    Collapsed,
}
