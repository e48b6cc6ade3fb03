package unnamed

/**
 * Paragraph styling configuration that defines the layout properties of an entire paragraph.
 *
 * @property textAlign The alignment of text within the paragraph.
 * @property textDirection The text direction for the paragraph.
 * @property lineHeight The height of each line of text. Must be non-negative if specified.
 * @property textIndent The indentation of the paragraph.
 * @property platformStyle Platform-specific paragraph styling.
 * @property lineHeightStyle Line height behavior configuration.
 * @property lineBreak Controls how text breaks into lines.
 * @property hyphens Controls hyphenation behavior for the paragraph.
 * @property textMotion Text motion configuration.
 *
 * @throws IllegalStateException If [lineHeight] is specified as a negative value
 */
class ParagraphStyle(
    val textAlign: TextAlign,
    val textDirection: TextDirection,
    val lineHeight: TextUnit,
    val textIndent: TextIndent?,
    val platformStyle: PlatformParagraphStyle?,
    val lineHeightStyle: LineHeightStyle?,
    val lineBreak: LineBreak,
    val hyphens: Hyphens,
    val textMotion: TextMotion?,
) {
    init {
        // Unspecified is exempt because its value is not a real size; any specified negative value
        // fails construction.
        check(lineHeight == TextUnit.Unspecified || lineHeight.value >= 0f) {
            "lineHeight can't be negative (${lineHeight.value})"
        }
    }

    /**
     * Merges this paragraph style with [other]; returns this style when [other] is null.
     */
    fun merge(other: ParagraphStyle?): ParagraphStyle = when (other) {
        // Merging with null returns this same instance, not a copy.
        null -> this
        else -> mergeParagraphStyle(
            start = this,
            textAlign = other.textAlign,
            textDirection = other.textDirection,
            lineHeight = other.lineHeight,
            textIndent = other.textIndent,
            platformStyle = other.platformStyle,
            lineHeightStyle = other.lineHeightStyle,
            lineBreak = other.lineBreak,
            hyphens = other.hyphens,
            textMotion = other.textMotion,
        )
    }

    /**
     * Compares every property, so two styles are equal only when all nine match; this must stay in
     * step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false
        if (textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        if (lineHeight != other.lineHeight) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (lineBreak != other.lineBreak) return false
        if (hyphens != other.hyphens) return false
        if (textMotion != other.textMotion) return false
        return true
    }

    /**
     * Combines the same nine properties that equals compares, with null optional values counted as
     * 0, so equal styles always hash alike.
     */
    override fun hashCode(): Int {
        var result = textAlign.hashCode()
        result = 31 * result + textDirection.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
        result = 31 * result + lineBreak.hashCode()
        result = 31 * result + hyphens.hashCode()
        result = 31 * result + (textMotion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParagraphStyle(textAlign=$textAlign, textDirection=$textDirection, lineHeight=$lineHeight" +
            ", textIndent=$textIndent, platformStyle=$platformStyle, lineHeightStyle=$lineHeightStyle, lineBreak=$lineBreak" +
            ", hyphens=$hyphens, textMotion=$textMotion)"
    }
}
