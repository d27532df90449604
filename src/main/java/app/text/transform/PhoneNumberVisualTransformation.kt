/*
 * Formats a phone number for display by replaying the raw text through libphonenumber's
 * as-you-type formatter. It uses the given region, or else the country of the default locale. It
 * also builds index tables so the cursor can move between the raw and formatted text. The
 * formatter is one stateful field, so each filter call clears it and re-feeds every non-separator
 * character before reading the result. The tables are then wrapped in TransformationOffsetMapping.
 */
package app.text.transform

import android.telephony.PhoneNumberUtils
import android.text.Selection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

import java.util.Locale

class PhoneNumberVisualTransformation(countryIso: String?) : VisualTransformation {
    private val formatter: AsYouTypeFormatter =
        PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryIso ?: Locale.getDefault().country)

    override fun filter(text: AnnotatedString): TransformedText {
        val transformation = buildTransformation(text, Selection.getSelectionEnd(text))
        return TransformedText(
            AnnotatedString(transformation.formatted.orEmpty()),
            TransformationOffsetMapping(transformation)
        )
    }

    /**
     * After each character, the formatter returns the whole number formatted so far. When remember
     * is true, it also marks the position of this character.
     */
    private fun formatDigit(char: Char, remember: Boolean): String {
        return if (remember) {
            formatter.inputDigitAndRememberPosition(char)!!
        } else {
            formatter.inputDigit(char)!!
        }
    }

    private fun buildTransformation(
        text: CharSequence,
        cursorPosition: Int,
    ): Transformation {
        // Discards input left over from the previous filter call, since the formatter keeps
        // accumulating state.
        formatter.clear()

        var lastNonSeparator = Char.MIN_VALUE
        var hasCursor = false
        var accumulatedDigits = 0

        // Each digit is fed to the formatter one step late, so the cursor flag set
        // after it applies to the digit just before the cursor.
        text.forEach { character ->
            if (PhoneNumberUtils.isNonSeparator(character)) {
                if (lastNonSeparator != Char.MIN_VALUE) {
                    formatDigit(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = character
            }
            // accumulatedDigits counts every character, separators included, so the flag is set at
            // the character at index cursorPosition - 1.
            if (accumulatedDigits == cursorPosition - 1) {
                hasCursor = true
            }
            accumulatedDigits++
        }
        // Only the output after the final character is kept, because it holds the full formatted
        // number. With no non-separator characters, formatted stays null and is displayed as an
        // empty string.
        val lastDigitFormatted = if (lastNonSeparator != Char.MIN_VALUE) {
            formatDigit(lastNonSeparator, hasCursor)
        } else {
            null
        }
        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()
        var specialCharCount = 0
        // originalToTransformed collects the formatted index of each non-separator.
        // transformedToOriginal gets formattedIndex minus the separators seen so far. For the
        // formatted text "650-2", the loop yields [0, 1, 2, 4] and [0, 1, 2, 2, 3].
        for (formattedIndex in lastDigitFormatted.orEmpty().indices) {
            val c = lastDigitFormatted.orEmpty()[formattedIndex]
            if (!PhoneNumberUtils.isNonSeparator(c)) {
                specialCharCount++
            } else {
                originalToTransformed.add(formattedIndex)
            }
            transformedToOriginal.add(formattedIndex - specialCharCount)
        }
        // Adds an end-of-text entry one past the last, giving [0, 1, 2, 4, 5] and [0, 1, 2, 2, 3,
        // 4]. The lengths are the non-separator count + 1 and the formatted length + 1. Empty
        // output gives [0] for both tables.
        originalToTransformed.add((originalToTransformed.lastOrNull() ?: -1) + 1)
        transformedToOriginal.add((transformedToOriginal.lastOrNull() ?: -1) + 1)

        return Transformation(
            formatted = lastDigitFormatted,
            originalToTransformed = originalToTransformed,
            transformedToOriginal = transformedToOriginal
        )
    }

    /**
     * Holds the result of one formatting pass: the formatted text and both offset tables.
     */
    data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>
    )
}
