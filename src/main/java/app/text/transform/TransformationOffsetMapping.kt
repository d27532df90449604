/*
 * Answers offset queries by direct lookup in the tables from one PhoneNumberVisualTransformation
 * pass. An offset past the end of a table throws from the list access.
 */
package app.text.transform

import androidx.compose.ui.text.input.OffsetMapping

class TransformationOffsetMapping(
    val transformation: PhoneNumberVisualTransformation.Transformation
) : OffsetMapping {
    override fun transformedToOriginal(i: Int): Int {
        return transformation.transformedToOriginal[i]
    }

    override fun originalToTransformed(i: Int): Int {
        return transformation.originalToTransformed[i]
    }
}
