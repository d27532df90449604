/*
 * Caps the length of phone input by the country's dial code.
 */
package phone

/**
 * How many digits a phone number may have, by the country's dial code: a Brazilian mobile has 11
 * (area code and nine digits); elsewhere the international maximum of 15 applies.
 */
object PhoneNumberLength {
    private const val BRAZIL = "55"

    /**
     * Only the exact string "55" gives 11. "+55", null or any other code gives 15.
     */
    fun maxLength(countryCode: String?): Int = if (countryCode == BRAZIL) 11 else 15
}
