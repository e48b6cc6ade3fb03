/*
 * Handles taps on clickable spans itself while text selection is off, and passes every touch to
 * the stock TextView handling while it is on. A down over a span is claimed so that the up
 * follows, and the up runs the first span's onClick.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

class ClickableLinkTextView(
    context: Context,
    set: AttributeSet?,
) : TextView(
    context,
    set
) {

    var isSelectable = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every non-selectable up calls performClick first, even when a span also handles that
        // tap.
        if (event.action == MotionEvent.ACTION_UP && !this.isSelectable) {
            super.performClick()
        }
        if (this.isSelectable) {
            return super.onTouchEvent(event)
        }
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toDouble().toInt()
            val y = event.y.toDouble().toInt()
            // Touch point minus padding plus scroll gives layout coordinates; x 120, padding 16
            // and scroll 0 give 104.
            val totalPaddingLeft = x - totalPaddingLeft
            val totalPaddingTop = y - totalPaddingTop
            val scrollX2 = scrollX + totalPaddingLeft
            val scrollY2 = scrollY + totalPaddingTop
            val layout = layout
            val offsetForHorizontal =
                layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY2), scrollX2.toFloat())
            val clickableSpans = (text as Spannable)
                .getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan::class.java)
            if (clickableSpans.isNotEmpty()) {
                if (event.action == MotionEvent.ACTION_UP) {
                    clickableSpans[0].onClick(this)
                }
                return true
            }
        }
        // Moves, and taps that land off any span, are not consumed.
        return false
    }

    override fun setTextIsSelectable(selectable: Boolean) {
        super.setTextIsSelectable(selectable)
        isSelectable = selectable
    }
}
