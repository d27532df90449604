package app.text.transform

import androidx.compose.ui.text.input.OffsetMapping

class TransformationOffsetMapping(
    val transformation: PhoneNumberVisualTransformation.Transformation
) : OffsetMapping {
    /**
     * Out-of-range offsets throw. Both lists end with a past-the-end entry.
     */
    override fun a(i: Int): Int {
        return transformation.transformedToOriginal[i]
    }

    override fun b(i: Int): Int {
        return transformation.originalToTransformed[i]
    }
}
