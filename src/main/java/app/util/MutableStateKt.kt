/*
 * Sets a mutable state's value to a function of its current value.
 */
package app.util

import androidx.compose.runtime.MutableState

fun <T> MutableState<T>.updateValue(function: (T) -> T) {
    value = function(value)
}
