/*
 * A StyleValue backed by a Brush: it reports the default color, exposes the brush as its value,
 * and compares by brush and alpha.
 */
package unnamed

class BrushStyleValue(
    private val brush: Brush,
    override val alpha: Float
) : StyleValue {

    override val color: Long
        get() = Color.defaultValue

    override val value: Brush
        get() = brush

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyleValue) return false

        if (brush != other.brush) return false
        // Uses compareTo rather than ==, so NaN alphas count as equal and 0.0 differs from -0.0,
        // which matches how Float.hashCode treats them.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
