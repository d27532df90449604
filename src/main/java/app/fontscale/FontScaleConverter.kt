/*
 * Converts font sizes between sp and dp using paired sample arrays: toDp searches fromSpValues and
 * reads toDpValues, and toSp does the reverse, both through one shared Interpolator. The searched
 * array must be sorted ascending for its binary search. Negative inputs are looked up by their
 * magnitude and the sign is put back afterwards. Equality and hashing compare array contents, not
 * array references.
 */
package app.fontscale

import kotlin.math.abs
import kotlin.math.sign

/**
 * Converts values between sp and dp by piecewise linear interpolation over
 * matching sample points.
 */
class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : FontScaleMapping {

    /**
     * Both arrays must have the same nonzero length, because each index pairs one sp sample with
     * one dp sample.
     */
    init {
        require(toDpValues.size == fromSpValues.size) {
            "Array lengths must match and be nonzero"
        }
        require(listOf(toDpValues, fromSpValues).none { it.isEmpty() }) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * @param dpValue Value in dp to convert
     * @return The matching value in sp
     */
    override fun toSp(dpValue: Float): Float {
        return with(Interpolator) {
            interpolate(dpValue, toDpValues, fromSpValues)
        }
    }

    /**
     * @param spValue Value in sp to convert
     * @return The matching value in dp
     */
    override fun toDp(spValue: Float): Float {
        return with(Interpolator) {
            interpolate(spValue, fromSpValues, toDpValues)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return toDpValues.contentEquals(other.toDpValues) &&
                fromSpValues.contentEquals(other.fromSpValues)
    }

    override fun hashCode(): Int {
        return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                '}'
    }

    companion object {
        private val Interpolator = Interpolator()
    }
}

private class Interpolator {

    /**
     * Holds no state. An exact hit returns the matching colValues entry. An input below the first
     * sample is interpolated from the origin (0, 0). An input past the last sample is scaled
     * linearly by the ratio of the last pair.
     */
    fun interpolate(value: Float, rowValues: FloatArray, colValues: FloatArray): Float {
        val position = abs(value)
        val sign = sign(value)
        val index = rowValues.binarySearch(position)
        val result: Float
        if (index >= 0) {
            result = colValues[index]
        } else {
            val insertionIndex = -index - 1
            // Beyond the last sample point: scale by the ratio of the last pair.
            if (insertionIndex - 1 >= rowValues.size - 1) {
                val top = rowValues[rowValues.size - 1]
                val bottom = colValues[colValues.size - 1]
                // For example, with rows [10, 20], cols [15, 30] and value 25, insertion index 2
                // is past the end, so the result is 25 * 30/20 = 37.5. The signed value is used
                // here directly, so the sign step below is skipped.
                return if (top == 0f) 0f else value * (bottom / top)
            }
            val xLeft: Float
            val xRight: Float
            val yLeft: Float
            val yRight: Float
            if (insertionIndex - 1 == -1) {
                xLeft = 0f
                xRight = rowValues[0]
                yLeft = 0f
                yRight = colValues[0]
            } else {
                xLeft = rowValues[insertionIndex - 1]
                xRight = rowValues[insertionIndex]
                yLeft = colValues[insertionIndex - 1]
                yRight = colValues[insertionIndex]
            }
            result = LinearInterpolator.interpolate(
                yLeft, yRight, xLeft, xRight, position,
            )
        }
        // sign(0f) is 0, so an input of 0 always yields 0.
        return sign * result
    }
}
