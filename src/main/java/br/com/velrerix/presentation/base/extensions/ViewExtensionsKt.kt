/*
 * Shorthand setters for a view's visibility (gone, invisible, visible) and its enabled flag.
 */
package br.com.velrerix.presentation.base.extensions

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}
