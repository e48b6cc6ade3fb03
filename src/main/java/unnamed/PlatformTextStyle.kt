/*
 * Value holder pairing an optional SpanStyle with a PlatformParagraphStyle, whose default is a new
 * instance rather than null. Equality and hashing both use exactly these two fields.
 */
package unnamed

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle

class PlatformTextStyle(
    val spanStyle: SpanStyle? = null,
    val paragraphStyle: PlatformParagraphStyle? = PlatformParagraphStyle()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, e.g. both null gives 0 * 31 + 0 = 0.
        val result = (spanStyle?.hashCode() ?: 0) * 31
        return result + (paragraphStyle?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphStyle + ")"
    }
}
