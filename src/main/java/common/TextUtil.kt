/*
 * A null-tolerant text check that Java callers reach as a static method.
 */
package common

object TextUtil {

    /** True when the text has at least one character that is not white space. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
