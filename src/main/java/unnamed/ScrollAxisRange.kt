/*
 * Holds providers for a scroll position and its maximum, plus a direction flag; toString calls
 * both providers, so it shows current values.
 */
package unnamed

class ScrollAxisRange(
    val valueProvider: () -> Float,
    val maxValueProvider: () -> Float,
    val reverseScrolling: Boolean
) {
    override fun toString(): String {
        return "ScrollAxisRange(value=${valueProvider()}, maxValue=${maxValueProvider()}, reverseScrolling=$reverseScrolling)"
    }
}
