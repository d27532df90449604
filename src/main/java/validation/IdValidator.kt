/*
 * Null, zero and negative ids all fail.
 */
package validation

/**
 * An id the backend gave: present and positive.
 */
object IdValidator {
    fun isValid(id: Long?): Boolean = id != null && id > 0
}
