/*
 * Lays digits over a mask for the text watchers; for example, mask "(##) ####" with "1234" gives
 * "(12) 34".
 */
package mask

object PhoneMaskFormatter {

    /**
     * Lays the digits of [value] over [mask]: each '#' takes the next digit, any other character is
     * copied; the result stops where the digits run out. Null for a null value.
     */
    @JvmStatic
    fun format(mask: String, value: String?): String? {
        val digits = value?.filter { it.isDigit() } ?: return null
        val result = StringBuilder()
        var next = 0
        for (char in mask) {
            // The check runs before each mask character, so a separator after the last digit is
            // dropped as well, and a value with no digits gives an empty string.
            if (next == digits.length) break
            if (char == '#') result.append(digits[next++]) else result.append(char)
        }
        return result.toString()
    }
}
