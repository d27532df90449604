/*
 * Displays raw input through a mask, where each '#' is a slot for one typed character and every
 * other mask character is a literal placed around the input. The offset mapping moves cursor
 * positions between the raw and masked text by counting slots in the mask.
 */
package app.text.transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.absoluteValue

class MaskVisualTransformation(private val mask: String) : VisualTransformation {
    /**
     * These are the mask positions that filter fills with literals instead of input.
     */
    private val literalIndices = mask.indices.filter { mask[it] != MASK_CHAR }

    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        var i = 0
        text.forEach { c ->
            while (literalIndices.contains(i)) {
                out += mask[i]
                i++
            }
            out += c
            i++
        }

        return TransformedText(AnnotatedString(out), offsetMapping())
    }

    private fun offsetMapping(): OffsetMapping {
        return object : OffsetMapping {
            // Transformed offset to original: number of mask slots before it.
            override fun transformedToOriginal(i: Int): Int {
                return mask.take(i.absoluteValue).count { c -> c == MASK_CHAR }
            }

            // Original offset to transformed: position just past the matching mask slot.
            override fun originalToTransformed(i: Int): Int {
                // Negative offsets are handled as their absolute value.
                val absI = i.absoluteValue
                if (absI == 0) return 0
                var seenMaskCharCount = 0
                var index: Int? = null
                mask.forEachIndexed { sequenceIndex, c ->
                    when (c) {
                        MASK_CHAR -> seenMaskCharCount++
                        else -> Unit
                    }
                    // Records the mask index of the absI-th slot. With "(###) ###" and offset 4,
                    // that index is 6, so the result is 7, the end of "(123) 4". Past the last
                    // slot, the result is mask.length + 1.
                    if (index == null && seenMaskCharCount == absI) {
                        index = sequenceIndex
                    }
                }
                return mask.subSequence(0, index ?: mask.length).length + 1
            }
        }
    }

    private companion object {
        const val MASK_CHAR = '#'
    }
}
