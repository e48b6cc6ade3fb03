/*
 * Holds four optional span styles as one value, compared slot by slot, so sets with equal styles
 * in the same positions are equal and hash alike.
 */
package unnamed

import androidx.compose.ui.text.SpanStyle

class QuadFilterSet(
    val first: SpanStyle?,
    val second: SpanStyle?,
    val third: SpanStyle?,
    val fourth: SpanStyle?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuadFilterSet) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null slot gives 0 through Kotlin's nullable hashCode, so any slot
        // may be null.
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        return result
    }
}
