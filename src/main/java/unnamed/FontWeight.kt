/*
 * Wraps an integer font weight that is checked when it is built and that compares, equals and
 * hashes by that number alone. The companion holds shared instances for common weights, and the
 * named aliases point at the numeric ones.
 */
package unnamed

class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        // Accepts 1 through 1000 inclusive, so 1000 passes while 0 or 1001 throws
        // IllegalArgumentException with the message below.
        require(1 <= weight && weight < 1001) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    fun compareWeight(other: FontWeight): Int =weight.compareTo(other.weight)

    override fun compareTo(other:FontWeight): Int = compareWeight(other)

    /**
     * Only the number matters, so FontWeight(400) equals Normal even when it is a separate
     * instance.
     */
    override fun equals(other:Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        val otherWeight= other.weight
        return weight == otherWeight
    }

    /**
     * Returning the weight itself keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }
    companion object {
        @JvmField
        val W100 = FontWeight(100)
        @JvmField
        val W300 = FontWeight(300)
        @JvmField
        val W400 = FontWeight(400)
        @JvmField
        val W500 = FontWeight(500)
        @JvmField
        val W600 = FontWeight(600)
        @JvmField
        val W700 = FontWeight(700)
        /**
         * These aliases reuse the numeric instances, so Thin === W100 holds, and Bold === W700
         * holds too.
         */
        @JvmField
        val Thin = W100
        @JvmField
        val ExtraLight = FontWeight(200)
        @JvmField
        val Light = W300
        @JvmField
        val Normal = W400
        @JvmField
        val Medium = W500
        @JvmField
        val SemiBold = W600
        @JvmField
        val Bold = W700
        @JvmField
        val ExtraBold = FontWeight(800)

        // All predefined weights, lightest first
        @JvmField
        val weights = listOf(Thin, ExtraLight, Light, Normal, Medium, SemiBold, Bold, ExtraBold, FontWeight(900))
    }
}
