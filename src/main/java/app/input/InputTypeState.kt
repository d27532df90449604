/*
 * Keeps the current input type in observable Compose state, and each assignment through value also
 * passes the new type to the callback, even when it is unchanged.
 */
package app.input

import androidx.compose.runtime.mutableStateOf

class InputTypeState(
    initialType: InputType,
    private val onValueChange: (InputType) -> Unit
) : InputTypeSource {
    val state = mutableStateOf(initialType)
    override var value: InputType
        get() = state.value
        set(value) {
            state.value = value
            onValueChange(value)
        }
}
