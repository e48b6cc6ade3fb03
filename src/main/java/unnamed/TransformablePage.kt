package unnamed

class TransformablePage<T : Any>(
    /** Offset of the single original page this page was built from. */
    val hintOriginalPageOffset: Int,

    /** The loaded data for this page. */
    val data: List<T>,
) {
    /**
     * Always a one-element array holding hintOriginalPageOffset, so equality and hashing over it
     * add no extra distinction.
     */
    val originalPageOffsets: IntArray = intArrayOf(hintOriginalPageOffset)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as TransformablePage<*>

        if (!originalPageOffsets.contentEquals(other.originalPageOffsets)) return false
        if (data != other.data) return false
        if (hintOriginalPageOffset != other.hintOriginalPageOffset) return false

        return true
    }

    /**
     * Mixes the same fields as equals in the same order, so equal pages always give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = originalPageOffsets.contentHashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + hintOriginalPageOffset
        // original indices are always null and add only the factor
        result = 31 * result
        return result
    }

    override fun toString(): String =
        "TransformablePage(originalPageOffsets=" + originalPageOffsets.contentToString() +
            ", data=" + data + ", hintOriginalPageOffset=" + hintOriginalPageOffset +
            ", hintOriginalIndices=null)"

    companion object {
        /**
         * Shared empty page at offset 0, usable as a starting page before any data loads.
         */
        val EMPTY_INITIAL_PAGE: TransformablePage<Any> = TransformablePage(0, emptyList())
    }
}
