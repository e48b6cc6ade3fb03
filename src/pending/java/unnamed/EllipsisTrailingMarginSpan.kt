/*
 * A zero-width leading-margin span used only for its drawing hook. When drawn for the last line of
 * the layout and that line is ellipsized, it translates the canvas right by the ellipsis start
 * offset plus the ellipsis width.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

internal class EllipsisTrailingMarginSpan : LeadingMarginSpan {

    /**
     * Reserves no margin, so the text wraps as if the span were absent.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout?
    ) {
        if (l != null && p != null) {
            val lineForOffset = l.getLineForOffset(start)
            // Only the final line is ever shifted.
            if (lineForOffset == l.getLineCount() - 1) {
                if (l.getEllipsisCount(lineForOffset) > 0) {
                    // Shift the ellipsized last line by the ellipsis start offset plus its width
                    val extra =
                        computeStartEllipsisOffset(l, lineForOffset, p) + computeEllipsisWidth(l, lineForOffset, p)
                    // Skips the translate when the total offset is zero.
                    if (extra != 0f) {
                        // The canvas is assumed non-null whenever both layout and paint are given.
                        c!!.translate(extra, 0f)
                    }
                }
            }
        }
    }
}
