/*
 * Every word must be made of letters, so "Ana" alone or "Ana 2" fails. isValidEmail matches the
 * whole text against Android's Patterns.EMAIL_ADDRESS.
 */
package validation

import android.util.Patterns

object FieldValidator {
    /**
     * At least two words of letters (apostrophes and hyphens allowed inside), e.g. "Ana Souza".
     */
    @JvmStatic
    fun isValidFullName(value: String): Boolean =
        Regex("^\\p{L}[\\p{L}'-]*(\\s+\\p{L}[\\p{L}'-]*)+$").matches(value.trim())

    @JvmStatic
    fun isValidEmail(value: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(value).matches()
}
