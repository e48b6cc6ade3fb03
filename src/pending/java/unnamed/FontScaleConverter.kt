/*
 * Maps values between two paired float arrays with InterpolationUtils.interpolate, and convert and
 * convertBack pass the same arrays in swapped order. Equality and hashing go by array contents, so
 * two converters built from equal arrays are equal.
 */
package unnamed

import java.util.Arrays

class FontScaleConverter(fromSpValues: FloatArray, toDpValues: FloatArray) : FloatConverter {
    val fromSpValues: FloatArray
    val toDpValues: FloatArray

    /**
     * Rejects arrays of different lengths and empty arrays, so every index in one array has a
     * partner in the other. The arrays are stored as given, not copied.
     */
    init {
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }

    override fun convert(value: Float): Float {
        return InterpolationUtils.interpolate(value, toDpValues, fromSpValues)
    }

    override fun convertBack(value: Float): Float {
        return InterpolationUtils.interpolate(value, fromSpValues, toDpValues)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is FontScaleConverter) {
            return false
        }
        val that: FontScaleConverter = o
        return (Arrays.equals(this.fromSpValues, that.fromSpValues)
                && Arrays.equals(this.toDpValues, that.toDpValues))
    }

    override fun hashCode(): Int {
        var result: Int = Arrays.hashCode(this.fromSpValues)
        // Combines both content hashes with the usual 31 multiplier, which keeps hashCode
        // consistent with equals.
        result = 31 * result + Arrays.hashCode(this.toDpValues)
        return result
    }

    public override fun toString(): String {
        return ("FontScaleConverter{"
                + "fromSpValues="
                + Arrays.toString(this.fromSpValues)
                + ", toDpValues="
                + Arrays.toString(this.toDpValues)
                + "}")
    }
}
