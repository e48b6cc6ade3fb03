/*
 * Maps a text offset to a range one node-width away in laid-out text: getWordRangeBefore reaches
 * right from the end of the offset's line, and getWordRangeAfter reaches left from it. Both
 * resolve the far end through getLineBoundary and build the result with getRange. layoutResult and
 * node must be assigned before either method runs, and both return null for empty text or an
 * out-of-range offset.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult

class LayoutOffsetMapper : OffsetMapperBase() {
    companion object {
        var instance: LayoutOffsetMapper? = null
    }

    lateinit var layoutResult: TextLayoutResult
    lateinit var node: cl8

    override fun getWordRangeBefore(i: Int): IntArray? {
        if (getText().length <= 0) return null
        if (i >= getText().length) return null
        // A failing bounds read, signalled by IllegalStateException, yields no range instead of
        // propagating.
        val round = try {
            Math.round(node.getBounds().getWidth())
        } catch (e: IllegalStateException) {
            return null
        }
        var offset = i
        if (i <= 0) {
            offset = 0
        }
        val lineForOffset = layoutResult.lineForOffset(offset)
        val lineRight = layoutResult.lines.getLineRight(lineForOffset) + round
        val lines = layoutResult.lines
        // Example: a line right of 200 and a width of 50 give 250; if that is left of the last
        // line's right edge, the end comes from the horizontal lookup at 250 minus one, otherwise
        // from the last line index.
        return getRange(offset, getLineBoundary(if (lineRight < lines.getLineRight(lines.lineCount - 1)) layoutResult.lines.getOffsetForHorizontal(lineRight) - 1 else layoutResult.lines.lineCount - 1, AnchorDirection.Ltr) + 1)
    }

    override fun getWordRangeAfter(i: Int): IntArray? {
        if (getText().length <= 0) return null
        if (i <= 0) return null
        val round = try {
            Math.round(node.getBounds().getWidth())
        } catch (e: IllegalStateException) {
            return null
        }
        var length = getText().length
        if (length > i) {
            length = i
        }
        val lineForOffset = layoutResult.lineForOffset(length)
        val lineRight = layoutResult.lines.getLineRight(lineForOffset) - round
        // When subtracting the width reaches the left edge (0 or less), the start falls back to 0.
        val startLine = if (lineRight > 0.0f) layoutResult.lines.getOffsetForHorizontal(lineRight) else 0
        return getRange(getLineBoundary(if (length == getText().length && startLine < lineForOffset) startLine + 1 else startLine, AnchorDirection.Rtl), length)
    }

    fun getLineBoundary(i: Int, p: AnchorDirection): Int {
        val paragraphStart = layoutResult.getParagraphStart(i)
        return if (p != layoutResult.getParagraphDirection(paragraphStart)) layoutResult.getParagraphStart(i) else layoutResult.getLineEnd(i, false) - 1
    }
}
