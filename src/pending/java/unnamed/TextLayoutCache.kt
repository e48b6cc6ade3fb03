/*
 * Holds one resolved paragraph for the text and style and reuses it across measurements.
 * getParagraph and createTextLayoutResult force density with !!, so updateDensity must supply a
 * non-null density before either is called. getIntrinsicHeight memoises a single width and height
 * pair on top of getTextLayoutInfo. That method pairs the paragraph with adjusted constraints and
 * a line limit, and createTextLayoutResult turns such info into a TextLayoutResult.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Caches paragraph intrinsics and measured heights for a block of text, dropping them
 * when the density or the layout direction changes.
 */
internal class TextLayoutCache(
    var text: AnnotatedString,
    var style: TextStyle,
    var fontFamilyResolver: FontFamilyResolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var placeholders: List<Any?>?,
) {
    var linesConstrainer: LinesConstrainer? = null
    var density: Density? = null
    var paragraph: FlowHolder? = null
    var layoutDirection: LayoutDirection? = null
    var textLayoutResult: TextLayoutResult? = null
    /**
     * Built from density and fontScale, and compared in updateDensity to detect a change.
     */
    var densityKey: Long = Size.Unspecified
    /**
     * -1 in cachedMaxWidth and cachedHeight means no height is cached.
     */
    var cachedMaxWidth: Int = -1
    var cachedHeight: Int = -1

    fun getIntrinsicHeight(width: Int, layoutDirection: LayoutDirection): Int {
        val cachedWidth = cachedMaxWidth
        val cachedValue = cachedHeight
        // Only one width is kept. Asking for 200, then 300, then 200 measures three times.
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedValue
        }
        // Measures at the given width with height bounded only by Int.MAX_VALUE, rounding the
        // height up.
        val height = getTextLayoutInfo(constraintsOf(0, width, 0, Int.MAX_VALUE), layoutDirection).height.ceilToInt()
        cachedMaxWidth = width
        cachedHeight = height
        return height
    }

    fun getTextLayoutInfo(constraints: Long, layoutDirection: LayoutDirection): ParagraphInfo {
        val intrinsics = getParagraph(layoutDirection)
        val finalConstraints = constrain(constraints, softWrap, overflow, intrinsics.width())
        // Without soft wrap, overflow mode 2 limits the layout to a single line.
        val lineLimit = if (softWrap || !overflowEquals(overflow, 2)) maxLines.coerceAtLeast(1) else 1
        return ParagraphInfo(intrinsics, finalConstraints, lineLimit, overflowEquals(overflow, 2))
    }

    fun updateDensity(density: Density?) {
        val oldDensity = this.density
        val newKey = if (density != null) {
            Size.of(density.density, density.fontScale)
        } else {
            Size.Unspecified
        }

        // While no density is held, nothing measured exists, so the first density is stored
        // without clearing anything.
        if (oldDensity == null) {
            this.density = density
            densityKey = newKey
            return
        }
        // A null density, or a new density or fontScale, drops the paragraph, the layout result
        // and the cached height. A new Density object with the same values keeps them all.
        if (density == null || densityKey != newKey) {
            this.density = density
            densityKey = newKey
            this.paragraph = null
            this.textLayoutResult = null
            cachedHeight = -1
            cachedMaxWidth = -1
        }
    }

    fun getParagraph(layoutDirection: LayoutDirection): FlowHolder {
        var curParagraph = paragraph
        // Rebuilt when there is none yet, when the direction differs (Ltr to Rtl, for example), or
        // when isDirty reports it stale.
        if (curParagraph == null || layoutDirection != this.layoutDirection || curParagraph.isDirty()) {
            this.layoutDirection = layoutDirection
            curParagraph = FlowHolder(
                text,
                style.resolveStyle(layoutDirection),
                placeholders ?: emptyList(),
                density!!,
                fontFamilyResolver,
            )
        }
        // Storing the result lets the next call with the same direction reuse it.
        paragraph = curParagraph
        return curParagraph
    }

    fun createTextLayoutResult(
        layoutDirection: LayoutDirection,
        constraints: Long,
        paragraphInfo: ParagraphInfo,
    ): TextLayoutResult {
        // Uses the narrower of the paragraph's own width and the width from the info. Both sizes
        // are rounded up and then clamped to the constraints.
        val width = minOf(paragraphInfo.paragraph.width(), paragraphInfo.width)
        return TextLayoutResult(
            ParagraphRequest(
                text,
                style,
                placeholders ?: emptyList(),
                maxLines,
                softWrap,
                overflow,
                density!!,
                layoutDirection,
                fontFamilyResolver,
                constraints,
            ),
            paragraphInfo,
            constrainSize(
                constraints,
                packSize(
                    width.ceilToInt(),
                    paragraphInfo.height.ceilToInt(),
                ),
            ),
        )
    }
}
