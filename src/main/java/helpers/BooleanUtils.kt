/*
 * A stateless helper whose toInt is static, so Java callers can reach it without an instance.
 */
package helpers

object BooleanUtils {
    /** 1 for true, 0 for false, as the player options take them. */
    @JvmStatic
    fun toInt(value: Boolean): Int = if (value) 1 else 0
}
