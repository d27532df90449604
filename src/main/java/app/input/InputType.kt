/*
 * Wraps an integer input kind with two named constants; toString labels every other value "Error".
 */
package app.input

@JvmInline
value class InputType(val value: Int) {
    companion object {
        val TOUCH = InputType(1)
        val KEYBOARD = InputType(2)
    }

    override fun toString() = when (this) {
        TOUCH -> "Touch"
        KEYBOARD -> "Keyboard"
        else -> "Error"
    }
}
