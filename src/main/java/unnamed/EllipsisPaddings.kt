@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Paint
import android.text.Layout
import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding

// Part onesD: the ellipsized last line's paddings as EllipsisTrailingMarginSpan reads them
// (computeStartEllipsisOffset(layout, line, paint) + computeEllipsisWidth(layout, line, paint)):
// compose ui-text's own helpers for the same span, internal to that library.
fun computeStartEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float = layout.getEllipsizedLeftPadding(line, paint)
fun computeEllipsisWidth(layout: Layout, line: Int, paint: Paint): Float = layout.getEllipsizedRightPadding(line, paint)
