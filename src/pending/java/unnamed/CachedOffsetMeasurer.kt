/*
 * Measures an offset's horizontal or vertical position in a text layout and keeps one result
 * cached, keyed by the offset and two flags. The cache is replaced only when the caller asks for
 * it. An instance built instead around a suspend float function adds that function's results to
 * the cached value. The constructor used decides which method works, because each method casts the
 * stored object.
 */
package unnamed

/** Caches the last position measured for an offset. */
class CachedOffsetMeasurer private constructor(
    private var cachedKey: Int,
    private val textLayout: Any,
) {
    private var cachedValue: Float = 0f

    constructor(cachedKey: Int, function: FloatSuspendFunction) : this(cachedKey, function as Any)

    fun measureOffset(
        offset: Int,
        usePrimaryDirection: Boolean,
        shouldBeCached: Boolean,
        isOffsetLineStart: Boolean,
    ): Float {
        val c = textLayout as TextLineLayout
        val lineBoundaryCase =
            if (usePrimaryDirection) {
                val line = c.layout.lineForOffset(offset, usePrimaryDirection)
                val lineStart = c.layout.getLineStart(line)
                val lineEnd = c.lineEnd(line)
                offset == lineStart || offset == lineEnd
            } else {
                // When usePrimaryDirection is false, the offset is never treated as a line
                // boundary.
                false
            }

        // Each offset gets four key slots, one per flag combination. For example, offset 5 at a
        // line start that is off a boundary gives 5 * 4 + 1 = 21.
        val cacheKey =
            offset * 4 + if (isOffsetLineStart) {
                if (lineBoundaryCase) 0 else 1
            } else {
                if (lineBoundaryCase) 2 else 3
            }
        return if (cachedKey == cacheKey) {
            cachedValue
        } else {
            (if (isOffsetLineStart) c.horizontalOffset(offset, usePrimaryDirection)
            else c.verticalOffset(offset, usePrimaryDirection))
                .also {
                    if (shouldBeCached) {
                        cachedKey = cacheKey
                        cachedValue = it
                    }
                }
        }
    }

    /**
     * A key of -1 never equals the key of a non-negative offset, so the first measurement is
     * always computed.
     */
    constructor(textLayout: TextLineLayout) : this(-1, textLayout)

    suspend fun accumulateOffset(f: Float) {
        val fn = textLayout as FloatSuspendFunction
        val result = (fn(f) as Number).toFloat()
        cachedValue += result
    }
}
