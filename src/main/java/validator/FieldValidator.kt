/*
 * Pure checks on typed text. Dates use java.time with STRICT resolution, and invalid or null input
 * gives false instead of an exception. In isValidFullName, any non-space characters count as a
 * word.
 */
package validator

import android.util.Patterns

/**
 * Checks of the values typed in the forms.
 */
object FieldValidator {
    /** A first and a last name at least. */
    fun isValidFullName(name: String) = name.trim().split(Regex("\\s+")).count { it.isNotEmpty() } >= 2

    /** A real day written dd/MM/yyyy, from 1900 on. */
    fun isValidBirthday(date: String?) = runCatching {
        // STRICT needs uuuu, because yyyy would require an era. STRICT also rejects impossible
        // days such as 31/02.
        java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(java.time.format.ResolverStyle.STRICT)).year >= 1900
    }.getOrDefault(false)

    fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Eleven digits (a mask is ignored), not all the same, whose two check digits match. */
    fun isValidCpf(cpf: String): Boolean {
        val digits = cpf.filter { it.isDigit() }.map { it - '0' }
        // Eleven equal digits satisfy both check digits, so they are rejected here.
        if (digits.size != 11 || digits.distinct().size == 1) return false
        // Weights run from count+1 down to 2. For example, a weighted sum of 100 gives 1000 % 11 =
        // 10, and the final % 10 makes it 0.
        fun check(count: Int) = (digits.take(count).mapIndexed { i, d -> d * (count + 1 - i) }.sum() * 10 % 11) % 10
        return check(9) == digits[9] && check(10) == digits[10]
    }

    /** A phone number with its area code: 10 to 13 digits. */
    fun isValidPhoneNumber(phone: String) = phone.count { it.isDigit() } in 10..13

    /** A real calendar day written dd/MM/yyyy. */
    fun isDate(date: String) = runCatching {
        java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(java.time.format.ResolverStyle.STRICT))
    }.isSuccess
}
